// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import java.util.stream.*;

public class IntegerProperty extends Property<Integer> {
    public final int min, max;
    /**
     * Unlike Minecraft, which rejects a negative min or a max not above min, no range check is
     * made.
     */
    protected IntegerProperty(String name, int min, int max) { super(name, Integer.class); this.min = min; this.max = max; }
    public static IntegerProperty create(String name, int min, int max) { return new IntegerProperty(name, min, max); }
    public List<Integer> getPossibleValues() { return IntStream.rangeClosed(min, max).boxed().toList(); }
}
