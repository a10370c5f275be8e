// Stand-in for Minecraft's ArmorFeatureRenderer.
package net.minecraft;

public class class_970 {
}
