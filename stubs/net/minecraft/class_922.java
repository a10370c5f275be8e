// Stand-in for Minecraft's LivingEntityRenderer.
package net.minecraft;

public abstract class class_922 {
}
