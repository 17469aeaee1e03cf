// Stand-in for Minecraft.
package net.minecraft.nbt;

/**
 * One class holds every numeric tag type here; Minecraft has ByteTag, IntTag and the like.
 */
public class NumericTag implements Tag {
    private final byte id;
    private final Number value;

    NumericTag(byte id, Number value) { this.id = id; this.value = value; }
    public byte getId() { return id; }
    public Tag copy() { return this; }
    public byte getAsByte() { return value.byteValue(); }
    public int getAsInt() { return value.intValue(); }
    public long getAsLong() { return value.longValue(); }
    public float getAsFloat() { return value.floatValue(); }
    public double getAsDouble() { return value.doubleValue(); }
    public boolean equals(Object o) { return o instanceof NumericTag n && n.id == id && n.value.equals(value); }
    public int hashCode() { return value.hashCode(); }
    public String toString() { return value.toString(); }
}
