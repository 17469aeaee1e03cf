// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.*;
import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public abstract class StateHolder<O, S> {
    protected final O owner;
    private final Reference2ObjectArrayMap<Property<?>, Comparable<?>> values;
    Map<Map<Property<?>, Comparable<?>>, S> neighbours;
    protected StateHolder(O owner, Reference2ObjectArrayMap<Property<?>, Comparable<?>> values, MapCodec<S> codec) { this.owner = owner; this.values = values; }
    public Collection<Property<?>> getProperties() { return values.keySet(); }
    public <T extends Comparable<T>> boolean hasProperty(Property<T> p) { return values.containsKey(p); }
    public <T extends Comparable<T>> T getValue(Property<T> p) { Comparable<?> v = values.get(p); if (v == null) throw new IllegalArgumentException(p.toString()); return p.getValueClass().cast(v); }
    public <T extends Comparable<T>, V extends T> S setValue(Property<T> p, V value) { Map<Property<?>, Comparable<?>> key = new HashMap<>(values); S s = key.put(p, value) == null ? null : neighbours.get(key); if (s == null) throw new IllegalArgumentException(p + "=" + value); return s; }
    public <T extends Comparable<T>> S cycle(Property<T> p) { List<T> all = p.getPossibleValues(); return setValue(p, all.get((all.indexOf(getValue(p)) + 1) % all.size())); }
}
