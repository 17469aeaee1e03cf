// Stand-in for Minecraft's FriendlyByteBuf: a growable byte buffer (no netty) with the game's helpers.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
    private ByteBuffer buf = ByteBuffer.allocate(64);
    private int read;

    private ByteBuffer w(int n) {
        if (buf.remaining() < n) buf = ByteBuffer.allocate(buf.capacity() * 2 + n).put(buf.flip());
        return buf;
    }

    private int r(int n) {
        if (read + n > buf.position()) throw new IndexOutOfBoundsException("No more bytes to read");
        read += n;
        return read - n;
    }

    public FriendlyByteBuf writeByte(int b) { w(1).put((byte) b); return this; }
    public byte readByte() { return buf.get(r(1)); }
    public FriendlyByteBuf writeBoolean(boolean b) { return writeByte(b ? 1 : 0); }
    public boolean readBoolean() { return readByte() != 0; }
    public FriendlyByteBuf writeInt(int v) { w(4).putInt(v); return this; }
    public int readInt() { return buf.getInt(r(4)); }

    public FriendlyByteBuf writeVarInt(int v) {
        for (; (v & ~0x7F) != 0; v >>>= 7) writeByte(v & 0x7F | 0x80);
        return writeByte(v);
    }

    public int readVarInt() {
        int v = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = readByte();
            v |= (b & 0x7F) << shift;
            if (b >= 0) return v;
        }
        throw new RuntimeException("VarInt too big");
    }

    public FriendlyByteBuf writeByteArray(byte[] bytes) { writeVarInt(bytes.length); w(bytes.length).put(bytes); return this; }
    public byte[] readByteArray() { return readByteArray(Integer.MAX_VALUE); }

    public byte[] readByteArray(int max) {
        int n = readVarInt();
        if (n > max) throw new RuntimeException("ByteArray with size " + n + " is bigger than allowed " + max);
        byte[] b = new byte[n];
        buf.get(r(n), b);
        return b;
    }

    public FriendlyByteBuf writeUtf(String s) { return writeByteArray(s.getBytes(StandardCharsets.UTF_8)); }
    public String readUtf() { return new String(readByteArray(), StandardCharsets.UTF_8); }
}
