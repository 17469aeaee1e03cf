// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.Arrays;

public record IntArrayTag(int[] data) implements Tag {
    public byte getId() { return TAG_INT_ARRAY; }
    public Tag copy() { return new IntArrayTag(data.clone()); }
    public boolean equals(Object o) { return o instanceof IntArrayTag t && Arrays.equals(t.data, data); }
}
