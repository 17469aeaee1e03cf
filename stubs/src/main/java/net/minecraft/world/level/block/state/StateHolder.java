// Stand-in for Minecraft's StateHolder: one combination of property values, linked to its neighbouring combinations.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;
import it.unimi.dsi.fastutil.objects.Reference2ObjectArrayMap;
import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
    protected final O owner;
    private final Reference2ObjectArrayMap<Property<?>, Comparable<?>> values;
    private Map<Property<?>, Map<Comparable<?>, S>> neighbours;

    protected StateHolder(O owner, Reference2ObjectArrayMap<Property<?>, Comparable<?>> values, MapCodec<S> codec) { this.owner = owner; this.values = values; }
    public Map<Property<?>, Comparable<?>> getValues() { return values; }
    public Collection<Property<?>> getProperties() { return values.keySet(); }
    public <T extends Comparable<T>> boolean hasProperty(Property<T> p) { return values.containsKey(p); }
    public <T extends Comparable<T>> T getValue(Property<T> p) {
        Comparable<?> v = values.get(p);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + owner);
        return p.getValueClass().cast(v);
    }
    public <T extends Comparable<T>> Optional<T> getOptionalValue(Property<T> p) { return Optional.ofNullable(values.get(p)).map(p.getValueClass()::cast); }
    public <T extends Comparable<T>, V extends T> S setValue(Property<T> p, V value) {
        S s = neighbours.getOrDefault(p, Map.of()).get(value);
        if (s == null) throw new IllegalArgumentException("Cannot set property " + p + " to " + value + " on " + owner);
        return s;
    }
    public <T extends Comparable<T>> S cycle(Property<T> p) { List<T> all = p.getPossibleValues(); return setValue(p, all.get((all.indexOf(getValue(p)) + 1) % all.size())); }
    public void populateNeighbours(Map<Map<Property<?>, Comparable<?>>, S> states) {
        neighbours = new HashMap<>();
        for (Property<?> p : values.keySet())
            for (Comparable<?> v : p.getPossibleValues()) {
                Map<Property<?>, Comparable<?>> key = new HashMap<>(values);
                key.put(p, v);
                neighbours.computeIfAbsent(p, k -> new HashMap<>()).put(v, states.get(key));
            }
    }
    @Override public String toString() { return owner + (values.isEmpty() ? "" : values.toString()); }
}
