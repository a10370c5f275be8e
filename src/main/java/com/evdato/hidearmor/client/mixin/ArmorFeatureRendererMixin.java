/*
 * Cancels class_970's method_4169 at its start whenever HideArmorClientMod has the given slot's
 * bit set for the entity's UUID, so that call's whole body is skipped.
 */
package com.evdato.hidearmor.client.mixin;

import com.evdato.hidearmor.client.HideArmorClientMod;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_970.class)
public abstract class ArmorFeatureRendererMixin {
    @Inject(method = "method_4169", at = @At("HEAD"), cancellable = true)
    private void evdato_hidearmor_client$hideArmor(
        class_4587 matrices,
        class_4597 vertexConsumers,
        class_1309 entity,
        class_1304 slot,
        int light,
        class_572<?> model,
        CallbackInfo info
    ) {
        // method_5667 supplies the key that the sync receiver stored. No render-thread check
        // applies here, unlike PlayerEntityMixin.
        if (HideArmorClientMod.isHidden(entity.method_5667(), slot)) {
            info.cancel();
        }
    }
}
