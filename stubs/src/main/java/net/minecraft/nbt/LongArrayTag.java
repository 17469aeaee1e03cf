// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.Arrays;

public record LongArrayTag(long[] data) implements Tag {
    public byte getId() { return TAG_LONG_ARRAY; }
    public Tag copy() { return new LongArrayTag(data.clone()); }
    public boolean equals(Object o) { return o instanceof LongArrayTag t && Arrays.equals(t.data, data); }
}
