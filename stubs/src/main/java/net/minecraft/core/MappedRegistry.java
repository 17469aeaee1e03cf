// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final ResourceLocation defaultId;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<ResourceLocation, ResourceLocation> aliases = new HashMap<>();
    private boolean frozen;

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this(key, null); }
    public MappedRegistry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultId) { this.key = key; this.defaultId = defaultId; }
    /**
     * Makes a holder for any value here; Minecraft throws unless the registry was built to create
     * intrusive holders.
     */
    public Holder.Reference<T> createIntrusiveHolder(T value) { return byValue.computeIfAbsent(value, Holder.Reference::new); }

    public Holder.Reference<T> register(ResourceKey<T> key, T value) {
        if (frozen || byId.containsKey(key.location())) throw new IllegalStateException("Frozen or duplicate: " + key.location());
        Holder.Reference<T> h = createIntrusiveHolder(value);
        h.key = key;
        byId.put(key.location(), h);
        return h;
    }

    public Registry<T> freeze() { frozen = true; return this; }
    public void addAlias(ResourceLocation from, ResourceLocation to) { aliases.put(from, to); }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    public ResourceLocation getKey(T value) { return wrapAsHolder(value).unwrapKey().map(ResourceKey::location).orElse(defaultId); }
    public T get(ResourceLocation id) { return getHolder(id).or(() -> getHolder(defaultId)).map(Holder::value).orElse(null); }
    public Holder<T> wrapAsHolder(T value) { Holder<T> h = byValue.get(value); return h != null ? h : Holder.direct(value); }
    public Stream<Holder.Reference<T>> holders() { return List.copyOf(byId.values()).stream(); }
    public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) { return Optional.ofNullable(byId.containsKey(id) ? byId.get(id) : byId.get(aliases.get(id))); }
    public void bindTags(Map<TagKey<T>, List<Holder<T>>> tags) { byValue.values().forEach(h -> h.tags.clear()); tags.forEach((tag, list) -> list.forEach(h -> ((Holder.Reference<T>) h).tags.add(tag))); }
}
