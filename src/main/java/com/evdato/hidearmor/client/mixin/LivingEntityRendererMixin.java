/*
 * Brackets each method_4054 call on class_922 with beginRender and endRender. This lets
 * HideArmorClientMod know which entity's UUID is being rendered on the current thread. The HEAD
 * hook sets the thread-local value.
 */
package com.evdato.hidearmor.client.mixin;

import com.evdato.hidearmor.client.HideArmorClientMod;

import net.minecraft.class_1309;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin<T extends class_1309, M extends class_583<T>> {
    @Inject(method = "method_4054", at = @At("HEAD"))
    private void evdato_hidearmor_client$beginRender(
        T entity,
        float yaw,
        float tickDelta,
        class_4587 matrices,
        class_4597 vertexConsumers,
        int light,
        CallbackInfo info
    ) {
        HideArmorClientMod.beginRender(entity.method_5667());
    }

    /**
     * RETURN hooks run only on normal returns. If method_4054 throws, the thread-local keeps that
     * UUID until the next beginRender overwrites it.
     */
    @Inject(method = "method_4054", at = @At("RETURN"))
    private void evdato_hidearmor_client$endRender(
        T entity,
        float yaw,
        float tickDelta,
        class_4587 matrices,
        class_4597 vertexConsumers,
        int light,
        CallbackInfo info
    ) {
        HideArmorClientMod.endRender();
    }
}
