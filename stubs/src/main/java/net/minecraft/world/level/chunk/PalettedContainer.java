// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;

import java.util.*;
import java.util.function.*;

public class PalettedContainer<T> {
    private final int bits;
    /**
     * The palette list grows without limit and never repacks, unlike Minecraft's, which widens its
     * bits and can switch to a global palette.
     */
    private final List<T> palette = new ArrayList<>();
    private final int[] data;

    public PalettedContainer(int bits, T initial) { this.bits = bits; data = new int[1 << 3 * bits]; palette.add(initial); }
    public T get(int index) { return palette.get(data[index]); }
    public T get(int x, int y, int z) { return get((y << bits | z) << bits | x); }
    public T getAndSet(int index, T value) { T old = get(index); int i = palette.indexOf(value); if (i < 0) { i = palette.size(); palette.add(value); } data[index] = i; return old; }
    public T getAndSet(int x, int y, int z, T value) { return getAndSet((y << bits | z) << bits | x, value); }
    public boolean maybeHas(Predicate<T> predicate) { return palette.stream().anyMatch(predicate); }
}
