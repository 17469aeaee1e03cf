// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.*;
import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final List<S> states = new ArrayList<>();
    private StateDefinition(O owner, Collection<Property<?>> properties, Factory<O, S> factory) {
        List<Map<Property<?>, Comparable<?>>> combos = List.of(Map.of());
        for (Property<?> p : properties) { List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>(); for (var c : combos) for (Comparable<?> v : p.getPossibleValues()) { Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c); m.put(p, v); next.add(m); } combos = next; }
        Map<Map<Property<?>, Comparable<?>>, S> byValues = new HashMap<>(); for (var c : combos) { S s = factory.create(owner, new Reference2ObjectArrayMap<>(c), null); byValues.put(c, s); states.add(s); }
        states.forEach(s -> s.neighbours = byValues);
    }
    public List<S> getPossibleStates() { return states; }
    public S any() { return states.get(0); }
    public interface Factory<O, S> { S create(O owner, Reference2ObjectArrayMap<Property<?>, Comparable<?>> values, MapCodec<S> codec); }
    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new TreeMap<>();
        public Builder(O owner) { this.owner = owner; }
        /**
         * A repeated name silently replaces the earlier property; Minecraft throws on duplicate or
         * invalid properties.
         */
        public Builder<O, S> add(Property<?>... props) { for (Property<?> p : props) properties.put(p.getName(), p); return this; }
        /**
         * Ignores the default-state function and gives the states no codec.
         */
        public StateDefinition<O, S> create(Function<O, S> defaultState, Factory<O, S> factory) { return new StateDefinition<>(owner, properties.values(), factory); }
    }
}
