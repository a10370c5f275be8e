/*
 * Keeps a per-UUID bitmask received from the server and answers whether a slot is hidden for a
 * UUID. The sync receiver reads a UUID and an unsigned byte, then applies it on the client's
 * executor. A zero mask removes the entry, so an absent UUID means nothing hidden. The map is
 * cleared on disconnect. A thread-local UUID, set by beginRender and removed by endRender, limits
 * shouldHideRenderedSlot to the UUID being rendered on the calling thread.
 */
package com.evdato.hidearmor.client;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1304;
import net.minecraft.class_2960;

public final class HideArmorClientMod implements ClientModInitializer {
    private static final class_2960 SYNC_CHANNEL = new class_2960("evdato_hidearmor", "sync");
    private static final Map<UUID, Integer> HIDDEN_MASKS = new ConcurrentHashMap<>();
    private static final ThreadLocal<UUID> RENDERING_PLAYER = new ThreadLocal<>();

    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(SYNC_CHANNEL, (client, handler, buf, sender) -> {
            UUID uuid = buf.method_10790();
            int mask = buf.readUnsignedByte();
            // Deferred through client.execute so updates are applied in order with other
            // client-thread work.
            client.execute(() -> {
                if (mask == 0) {
                    HIDDEN_MASKS.remove(uuid);
                } else {
                    HIDDEN_MASKS.put(uuid, mask);
                }
            });
        });
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> HIDDEN_MASKS.clear());
    }

    public static boolean isHidden(UUID uuid, class_1304 slot) {
        // Example: mask 5 (binary 0101) hides field_6169 and field_6172 but not field_6174 or
        // field_6166.
        int mask = HIDDEN_MASKS.getOrDefault(uuid, 0);
        if (slot == class_1304.field_6169) {
            return (mask & 1) != 0;
        }
        if (slot == class_1304.field_6174) {
            return (mask & 2) != 0;
        }
        if (slot == class_1304.field_6172) {
            return (mask & 4) != 0;
        }
        if (slot == class_1304.field_6166) {
            return (mask & 8) != 0;
        }
        // Bits above 8 are never read.
        return false;
    }

    public static void beginRender(UUID uuid) {
        RENDERING_PLAYER.set(uuid);
    }

    public static void endRender() {
        RENDERING_PLAYER.remove();
    }

    public static boolean shouldHideRenderedSlot(UUID uuid, class_1304 slot) {
        UUID renderingUuid = RENDERING_PLAYER.get();
        // Returns false when no beginRender is active on this thread.
        return renderingUuid != null && renderingUuid.equals(uuid) && isHidden(uuid, slot);
    }
}
