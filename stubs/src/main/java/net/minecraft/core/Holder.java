// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();
    default Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
    default boolean is(TagKey<T> tag) { return false; }
    default boolean is(ResourceKey<T> key) { return unwrapKey().orElse(null) == key; }
    static <T> Holder<T> direct(T value) { return new Direct<>(value); }

    record Direct<T>(T value) implements Holder<T> {}

    class Reference<T> implements Holder<T> {
        ResourceKey<T> key;
        final T value;
        final Set<TagKey<T>> tags = new HashSet<>();

        Reference(T value) { this.value = value; }
        /**
         * Gives null before a key is bound, while Minecraft's reference throws.
         */
        public ResourceKey<T> key() { return key; }
        public T value() { return value; }
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.ofNullable(key); }
        public boolean is(TagKey<T> tag) { return tags.contains(tag); }
    }
}
