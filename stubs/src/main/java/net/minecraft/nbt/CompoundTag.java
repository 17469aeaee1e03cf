// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    /**
     * Keeps keys in insertion order, while Minecraft's tag stores them in a hash map with no set
     * order.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public byte getId() { return TAG_COMPOUND; }
    public CompoundTag copy() { CompoundTag c = new CompoundTag(); tags.forEach((k, v) -> c.put(k, v.copy())); return c; }
    public Set<String> getAllKeys() { return tags.keySet(); }
    public boolean isEmpty() { return tags.isEmpty(); }
    public Tag get(String key) { return tags.get(key); }
    /**
     * Accepts a null tag, which Minecraft rejects with an exception.
     */
    public Tag put(String key, Tag tag) { return tags.put(key, tag); }
    public void remove(String key) { tags.remove(key); }
    public boolean contains(String key) { return tags.containsKey(key); }
    public boolean contains(String key, int type) { int id = contains(key) ? get(key).getId() : 0; return id == type || type == 99 && id >= TAG_BYTE && id <= TAG_DOUBLE; }
    private void num(String key, byte id, Number v) { put(key, new NumericTag(id, v)); }
    public void putByte(String key, byte v) { num(key, TAG_BYTE, v); }
    public void putInt(String key, int v) { num(key, TAG_INT, v); }
    public void putLong(String key, long v) { num(key, TAG_LONG, v); }
    public void putFloat(String key, float v) { num(key, TAG_FLOAT, v); }
    public void putBoolean(String key, boolean v) { putByte(key, (byte) (v ? 1 : 0)); }
    public void putString(String key, String v) { put(key, StringTag.valueOf(v)); }
    public void putIntArray(String key, int[] v) { put(key, new IntArrayTag(v)); }
    public void putLongArray(String key, long[] v) { put(key, new LongArrayTag(v)); }
    public void putUUID(String key, UUID id) { long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits(); putIntArray(key, new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l}); }
    private NumericTag num(String key) { return get(key) instanceof NumericTag n ? n : new NumericTag(TAG_BYTE, 0); }
    public byte getByte(String key) { return num(key).getAsByte(); }
    public int getInt(String key) { return num(key).getAsInt(); }
    public long getLong(String key) { return num(key).getAsLong(); }
    public float getFloat(String key) { return num(key).getAsFloat(); }
    public boolean getBoolean(String key) { return getByte(key) != 0; }
    public String getString(String key) { return get(key) instanceof StringTag s ? s.value() : ""; }
    public int[] getIntArray(String key) { return get(key) instanceof IntArrayTag t ? t.data() : new int[0]; }
    public long[] getLongArray(String key) { return get(key) instanceof LongArrayTag t ? t.data() : new long[0]; }
    public CompoundTag getCompound(String key) { return get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public ListTag getList(String key, int type) { return get(key) instanceof ListTag l && (l.isEmpty() || l.get(0).getId() == type) ? l : new ListTag(); }
    /**
     * A missing key or short array throws ArrayIndexOutOfBoundsException here; Minecraft throws
     * IllegalArgumentException for a length other than four.
     */
    public UUID getUUID(String key) { int[] a = getIntArray(key); return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL); }
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    public int hashCode() { return tags.hashCode(); }
}
