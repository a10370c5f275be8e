// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1309 {
    public abstract UUID method_5667();
}
