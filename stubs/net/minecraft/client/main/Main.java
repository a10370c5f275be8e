// Stand-in for the game under Fabric Loader: the start.
package net.minecraft.client.main;

import com.evdato.hidearmor.client.HideArmorClientMod;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1304;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class Main {
    public static void main(String[] args) {
        // Runs the client entrypoint on every call, where Fabric Loader runs it once per launch.
        new HideArmorClientMod().onInitializeClient();
        for (String arg : args) {
            String[] pair = arg.split("=");
            UUID uuid = UUID.fromString(pair[0]);
            ByteBuffer packet = ByteBuffer.allocate(17).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).put((byte) Integer.parseInt(pair[1])).flip();
            ClientPlayNetworking.receive(new class_2960("evdato_hidearmor", "sync"), new class_2540(packet));
            System.out.println(pair[0] + " hidden: " + Arrays.stream(class_1304.values()).filter(slot -> HideArmorClientMod.isHidden(uuid, slot)).toList());
        }
    }
}
