/*
 * Makes class_1657's method_6118 return class_1799.field_8037 when this player is the entity being
 * rendered on the current thread and its slot bit is set. Otherwise the original method runs
 * unchanged.
 */
package com.evdato.hidearmor.client.mixin;

import com.evdato.hidearmor.client.HideArmorClientMod;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {
    @Inject(method = "method_6118", at = @At("HEAD"), cancellable = true)
    private void evdato_hidearmor_client$hideRenderedArmor(class_1304 slot, CallbackInfoReturnable<class_1799> returnable) {
        // The cast through Object lets the mixin call method_5667 on the target instance.
        if (HideArmorClientMod.shouldHideRenderedSlot(((class_1657) (Object) this).method_5667(), slot)) {
            returnable.setReturnValue(class_1799.field_8037);
        }
    }
}
