// Stand-in for Minecraft's Registry (with NeoForge's addAlias): keys, holders and tags of one kind of value.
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
    Optional<HolderSet.Named<T>> getTag(TagKey<T> tag);
    /** Replaces all tags of this registry; the stand-in loader calls it with the tags read from data. */
    void bindTags(Map<TagKey<T>, List<Holder<T>>> tags);
    void addAlias(ResourceLocation from, ResourceLocation to);
    Registry<T> freeze();

    default Optional<ResourceKey<T>> getResourceKey(T value) { return wrapAsHolder(value).unwrapKey(); }
    default ResourceLocation getKey(T value) { return getResourceKey(value).map(ResourceKey::location).orElse(null); }
    default T get(ResourceLocation id) { return getOptional(id).orElse(null); }
    default T get(ResourceKey<T> key) { return key == null ? null : get(key.location()); }
    default boolean containsKey(ResourceLocation id) { return getHolder(id).isPresent(); }
    default boolean containsKey(ResourceKey<T> key) { return containsKey(key.location()); }
    default Optional<T> getOptional(ResourceLocation id) { return getHolder(id).map(Holder::value); }
    default T getOrThrow(ResourceKey<T> key) { return getHolderOrThrow(key).value(); }
    default Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) { return getHolder(key.location()); }
    default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) { return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + key() + ": " + key)); }
    default Set<ResourceLocation> keySet() { return holders().map(h -> h.key().location()).collect(Collectors.toCollection(LinkedHashSet::new)); }
    default Set<Map.Entry<ResourceKey<T>, T>> entrySet() { return holders().map(h -> Map.entry(h.key(), h.value())).collect(Collectors.toCollection(LinkedHashSet::new)); }
    default Stream<T> stream() { return holders().map(Holder.Reference::value); }
    default Iterator<T> iterator() { return stream().iterator(); }

    default HolderLookup.RegistryLookup<T> asLookup() {
        return new HolderLookup.RegistryLookup<>() {
            public ResourceKey<? extends Registry<? extends T>> key() { return Registry.this.key(); }
            public Stream<Holder.Reference<T>> listElements() { return holders(); }
            public Optional<Holder.Reference<T>> get(ResourceKey<T> k) { return getHolder(k); }
            public Optional<HolderSet.Named<T>> get(TagKey<T> t) { return getTag(t); }
        };
    }

    static <T> T register(Registry<? super T> registry, String id, T value) { return register(registry, ResourceLocation.parse(id), value); }
    static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) { return register(registry, ResourceKey.create(registry.key(), id), value); }
    static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { ((MappedRegistry<V>) registry).register(key, value); return value; }
    static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) { return ((MappedRegistry<T>) registry).register(ResourceKey.create(registry.key(), id), value); }
}
