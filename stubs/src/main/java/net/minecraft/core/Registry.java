// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();
    Optional<Holder.Reference<T>> getHolder(ResourceLocation id);
    Holder<T> wrapAsHolder(T value);
    Stream<Holder.Reference<T>> holders();
    void bindTags(Map<TagKey<T>, List<Holder<T>>> tags);
    void addAlias(ResourceLocation from, ResourceLocation to);
    Registry<T> freeze();
    ResourceLocation getKey(T value);
    T get(ResourceLocation id);
    default Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) { return getHolder(key.location()); }
    /**
     * Throws NoSuchElementException for an absent key, while Minecraft throws
     * IllegalStateException.
     */
    default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) { return getHolder(key).orElseThrow(); }
    default Set<ResourceLocation> keySet() { return holders().map(h -> h.key().location()).collect(Collectors.toCollection(LinkedHashSet::new)); }
    default Set<Map.Entry<ResourceKey<T>, T>> entrySet() { return holders().map(h -> Map.entry(h.key(), h.value())).collect(Collectors.toCollection(LinkedHashSet::new)); }
    default Stream<T> stream() { return holders().map(Holder::value); }
    default Iterator<T> iterator() { return stream().iterator(); }
    static <T> T register(Registry<? super T> registry, String id, T value) { return register(registry, ResourceLocation.parse(id), value); }
    static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) { registerForHolder(registry, id, value); return value; }
    static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) { return ((MappedRegistry<T>) registry).register(ResourceKey.create(registry.key(), id), value); }
}
