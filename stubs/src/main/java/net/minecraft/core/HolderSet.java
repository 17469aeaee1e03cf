// Stand-in for Minecraft's HolderSet: a list of holders, either direct or a named tag.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    List<Holder<T>> contents();
    default Stream<Holder<T>> stream() { return contents().stream(); }
    default int size() { return contents().size(); }
    default Iterator<Holder<T>> iterator() { return contents().iterator(); }

    @SafeVarargs static <T> HolderSet<T> direct(Holder<T>... holders) { return () -> List.of(holders); }

    class Named<T> implements HolderSet<T> {
        private final TagKey<T> key;
        List<Holder<T>> contents = List.of();

        Named(TagKey<T> key) { this.key = key; }
        public TagKey<T> key() { return key; }
        public List<Holder<T>> contents() { return contents; }
    }
}
