// Stand-in for Minecraft.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
    private DoubleTag(double v) { super(TAG_DOUBLE, v); }

    public static DoubleTag valueOf(double v) { return new DoubleTag(v); }
}
