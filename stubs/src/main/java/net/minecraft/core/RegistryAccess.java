// Stand-in for Minecraft's RegistryAccess: a game's data-driven registries, falling back to the built-in ones.
package net.minecraft.core;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
    Frozen EMPTY = new ImmutableRegistryAccess(Map.of());

    <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key);

    default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        return this.<E>registry(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }

    default <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) { return this.<T>registry(key).map(Registry::asLookup); }

    interface Frozen extends RegistryAccess {}

    /** Reads the map it is given, which the stand-in loader fills. */
    record ImmutableRegistryAccess(Map<? extends ResourceKey<?>, ? extends Registry<?>> registries) implements Frozen {
        @SuppressWarnings("unchecked")
        public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
            Registry<?> r = registries.get(key);
            return Optional.ofNullable((Registry<E>) (r != null ? r : BuiltInRegistries.REGISTRY.get(key.location())));
        }
    }
}
