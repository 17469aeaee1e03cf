// Stand-in for Minecraft's ByteTag: an NBT byte.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
    public static final ByteTag ZERO = valueOf((byte) 0), ONE = valueOf((byte) 1);

    private ByteTag(byte v) { super(TAG_BYTE, v); }

    public static ByteTag valueOf(byte v) { return new ByteTag(v); }
    public static ByteTag valueOf(boolean v) { return v ? ONE : ZERO; }
}
