/*
 * Holds a concurrent set of rift entities that callers add and remove. Callers read it as an
 * unmodifiable view that reflects later changes.
 */
package evvomex.thesift.world;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import evvomex.thesift.entity.RiftEntity;

/** The rift entities loaded in any level, client or server. */
public final class RiftDirectory {
    /**
     * A concurrent key set, so client and server threads can add, remove and iterate at once.
     * Iterators are weakly consistent.
     */
    private static final Set<RiftEntity> LOADED = ConcurrentHashMap.newKeySet();

    private RiftDirectory() {}

    public static Collection<RiftEntity> loaded() { return Collections.unmodifiableSet(LOADED); }

    public static void add(RiftEntity rift) { LOADED.add(rift); }

    public static void remove(RiftEntity rift) { LOADED.remove(rift); }
}
