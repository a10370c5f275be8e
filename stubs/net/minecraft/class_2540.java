// Stand-in for Minecraft's PacketByteBuf, on a ByteBuffer.
package net.minecraft;

import java.nio.ByteBuffer;
import java.util.UUID;

public record class_2540(ByteBuffer buffer) {
    public UUID method_10790() {
        return new UUID(buffer.getLong(), buffer.getLong());
    }

    public short readUnsignedByte() {
        return (short) (buffer.get() & 0xFF);
    }
}
