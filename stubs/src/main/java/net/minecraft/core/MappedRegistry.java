// Stand-in for Minecraft's MappedRegistry: the in-memory Registry (keys, holders, tags, aliases, freezing).
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final ResourceLocation defaultId;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>(), intrusive = new IdentityHashMap<>();
    private final Map<ResourceLocation, ResourceLocation> aliases = new HashMap<>();
    private final Map<TagKey<T>, HolderSet.Named<T>> tags = new HashMap<>();
    private boolean frozen;

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this(key, null); }
    /** With a default id, like vanilla's DefaultedRegistry: unknown ids give that entry and unknown values its id. */
    public MappedRegistry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultId) { this.key = key; this.defaultId = defaultId; }

    public Holder.Reference<T> createIntrusiveHolder(T value) { return intrusive.computeIfAbsent(value, Holder.Reference::new); }

    public Holder.Reference<T> register(ResourceKey<T> key, T value) {
        if (frozen || byId.containsKey(key.location())) throw new IllegalStateException("Registry " + this.key + " is frozen or has " + key);
        Holder.Reference<T> h = intrusive.containsKey(value) ? intrusive.get(value) : new Holder.Reference<>(value);
        h.key = key;
        byId.put(key.location(), h);
        byValue.put(value, h);
        return h;
    }

    public Registry<T> freeze() { frozen = true; return this; }
    public void addAlias(ResourceLocation from, ResourceLocation to) { if (!from.equals(to)) aliases.put(from, to); }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    public ResourceLocation getKey(T value) { return getResourceKey(value).map(ResourceKey::location).orElse(defaultId); }
    public T get(ResourceLocation id) { return getHolder(id).or(() -> getHolder(defaultId)).map(Holder::value).orElse(null); }
    public Holder<T> wrapAsHolder(T value) { Holder.Reference<T> h = byValue.get(value); return h != null ? h : Holder.direct(value); }
    public Stream<Holder.Reference<T>> holders() { return List.copyOf(byId.values()).stream(); }
    public Optional<HolderSet.Named<T>> getTag(TagKey<T> tag) { return Optional.ofNullable(tags.get(tag)); }

    public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) {
        for (int i = 0; i < 9 && id != null && !byId.containsKey(id); i++) id = aliases.get(id);
        return Optional.ofNullable(id == null ? null : byId.get(id));
    }

    public void bindTags(Map<TagKey<T>, List<Holder<T>>> newTags) {
        Map<Holder<T>, Set<TagKey<T>>> byHolder = new IdentityHashMap<>();
        tags.clear();
        newTags.forEach((tag, list) -> {
            tags.computeIfAbsent(tag, HolderSet.Named::new).contents = List.copyOf(list);
            list.forEach(h -> byHolder.computeIfAbsent(h, k -> new HashSet<>()).add(tag));
        });
        byId.values().forEach(h -> h.tags = Set.copyOf(byHolder.getOrDefault(h, Set.of())));
    }
}
