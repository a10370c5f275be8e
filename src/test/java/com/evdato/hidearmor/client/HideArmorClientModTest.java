/*
 * Feeds sync packets through the stubbed game start and checks which equipment slots the mod
 * reports hidden. One test moves a single mask bit across the slots, then clears state through the
 * disconnect listeners. The other checks that render-time hiding covers only the player passed to
 * beginRender, and only until endRender.
 */
package com.evdato.hidearmor.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.class_1304;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class HideArmorClientModTest {
    private static final UUID PLAYER = UUID.randomUUID();

    @Test
    void syncHidesExactlyTheMaskedSlotsUntilCleared() {
        // Bit i of the mask maps to entry i. The last entry is null because mask 16 & 15 is 0, so
        // no slot may be hidden then.
        class_1304[] slotOfBit = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166, null};
        for (int bit = 0; bit < slotOfBit.length; bit++) {
            // (1 << bit) & 15 sends the masks 1, 2, 4, 8 and then 0.
            Main.main(new String[] {PLAYER + "=" + ((1 << bit) & 15)});
            for (class_1304 slot : class_1304.values()) {
                assertEquals(slot == slotOfBit[bit], HideArmorClientMod.isHidden(PLAYER, slot));
            }
        }
        Main.main(new String[] {PLAYER + "=1"});
        // Fires every registered disconnect listener with a null handler and client.
        ClientPlayConnectionEvents.DISCONNECT.forEach(listener -> listener.onPlayDisconnect(null, null));
        assertFalse(HideArmorClientMod.isHidden(PLAYER, class_1304.field_6169));
    }

    @Test
    void renderedSlotIsHiddenOnlyForThatPlayerWhileRendering() {
        UUID other = UUID.randomUUID();
        Main.main(new String[] {PLAYER + "=1", other + "=1"});
        HideArmorClientMod.beginRender(PLAYER);
        assertTrue(HideArmorClientMod.shouldHideRenderedSlot(PLAYER, class_1304.field_6169));
        assertFalse(HideArmorClientMod.shouldHideRenderedSlot(other, class_1304.field_6169));
        HideArmorClientMod.endRender();
        assertFalse(HideArmorClientMod.shouldHideRenderedSlot(PLAYER, class_1304.field_6169));
    }
}
