// Stand-in for Minecraft.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class FriendlyByteBuf {
    private ByteBuffer buf = ByteBuffer.allocate(64);
    private int read;

    private ByteBuffer w(int n) { if (buf.remaining() < n) buf = ByteBuffer.allocate(buf.capacity() * 2 + n).put(buf.flip()); return buf; }
    public FriendlyByteBuf writeByte(int b) { w(1).put((byte) b); return this; }
    public byte readByte() { return buf.get(read++); }
    public FriendlyByteBuf writeBoolean(boolean b) { return writeByte(b ? 1 : 0); }
    public boolean readBoolean() { return readByte() != 0; }
    public FriendlyByteBuf writeVarInt(int v) { for (; (v & ~0x7F) != 0; v >>>= 7) writeByte(v & 0x7F | 0x80); return writeByte(v); }

    public int readVarInt() {
        int v = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = readByte();
            v |= (b & 0x7F) << shift;
            if (b >= 0) return v;
        }
    }

    public FriendlyByteBuf writeByteArray(byte[] bytes) { writeVarInt(bytes.length); w(bytes.length).put(bytes); return this; }
    /**
     * The max argument is ignored; Minecraft throws a DecoderException when the read length
     * exceeds it.
     */
    public byte[] readByteArray(int max) { byte[] b = new byte[readVarInt()]; buf.get(read, b); read += b.length; return b; }
}
