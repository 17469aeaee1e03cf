/*
 * Defers registry writes. register stores one closure per entry, in a list keyed by the target
 * registry's key, and returns the value at once so static fields can hold it. flush runs and
 * discards the list for whichever registry a RegisterEvent names. Entries must therefore be queued
 * before that registry's event fires.
 */
package evvomex.thesift.platform;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Queues the mod's registry entries until RegisterEvent is posted for their registry; register hands the value back at once. */
public final class ModRegistration {
    /**
     * The linked map keeps registries in first-seen order, and each list keeps entries in call
     * order.
     */
    private static final Map<ResourceKey<?>, List<Runnable>> PENDING = new LinkedHashMap<>();

    private ModRegistration() {}

    public static <T, V extends T> V register(Registry<T> registry, ResourceLocation id, V value) {
        PENDING.computeIfAbsent(registry.key(), key -> new ArrayList<>()).add(() -> Registry.register(registry, id, value));
        return value;
    }

    /** Registers under {@code the_sift:<name>}. */
    public static <T, V extends T> V register(Registry<T> registry, String name, V value) {
        return register(registry, ResourceLocation.fromNamespaceAndPath("the_sift", name), value);
    }

    public static void flush(RegisterEvent event) {
        // remove means a repeat event for the same registry runs nothing. Registries with nothing
        // queued are skipped.
        List<Runnable> entries = PENDING.remove(event.getRegistryKey());
        if (entries != null) entries.forEach(Runnable::run);
    }
}
