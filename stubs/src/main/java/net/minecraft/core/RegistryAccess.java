// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
    <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key);
    default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) { return this.<E>registry(key).orElseThrow(); }
    default <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) { return this.<T>registry(key).map(r -> r::getHolderOrThrow); }

    interface Frozen extends RegistryAccess {}

    record ImmutableRegistryAccess(Map<? extends ResourceKey<?>, ? extends Registry<?>> registries) implements Frozen {
        /**
         * Falls back to the built-in root registry on a miss; Minecraft looks only in its own map.
         */
        public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) { Registry<?> r = registries.get(key); return Optional.ofNullable((Registry<E>) (r != null ? r : BuiltInRegistries.REGISTRY.get(key.location()))); }
    }
}
