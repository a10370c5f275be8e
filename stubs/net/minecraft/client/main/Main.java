// Stand-in for the game under Fabric Loader: the README's start.
package net.minecraft.client.main;

import com.evdato.hidearmor.client.HideArmorClientMod;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1304;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class Main {
    public static void main(String[] args) throws Exception {
        InputStreamReader mod = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"));
        for (JsonElement entrypoint : new JsonParser().parse(mod).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        for (String arg : args) {
            String[] pair = arg.split("=");
            UUID uuid = UUID.fromString(pair[0]);
            ByteBuffer packet = ByteBuffer.allocate(17).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
            packet.put((byte) Integer.parseInt(pair[1])).flip();
            ClientPlayNetworking.receive(new class_2960("evdato_hidearmor", "sync"), new class_2540(packet));
            System.out.println(pair[0] + " hidden: " + Arrays.stream(class_1304.values()).filter(slot -> HideArmorClientMod.isHidden(uuid, slot)).toList());
        }
    }
}
