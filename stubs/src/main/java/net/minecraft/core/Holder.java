// Stand-in for Minecraft's Holder: a value, optionally with its registry key and tags.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();
    default Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
    default Stream<TagKey<T>> tags() { return Stream.empty(); }
    default boolean is(TagKey<T> tag) { return tags().anyMatch(tag::equals); }
    default boolean is(ResourceKey<T> key) { return unwrapKey().orElse(null) == key; }
    default boolean is(ResourceLocation id) { return unwrapKey().map(k -> k.location().equals(id)).orElse(false); }

    default String getRegisteredName() { return unwrapKey().map(k -> k.location().toString()).orElse("[unregistered]"); }

    static <T> Holder<T> direct(T value) { return new Direct<>(value); }

    record Direct<T>(T value) implements Holder<T> {}

    /** A registry entry: its key is bound on registration, its tags by {@link Registry#bindTags}. */
    class Reference<T> implements Holder<T> {
        ResourceKey<T> key;
        final T value;
        Set<TagKey<T>> tags = Set.of();

        Reference(T value) { this.value = value; }

        public ResourceKey<T> key() { if (key == null) throw new IllegalStateException("Unregistered holder of " + value); return key; }
        public T value() { return value; }
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.ofNullable(key); }
        public Stream<TagKey<T>> tags() { return tags.stream(); }
        public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
