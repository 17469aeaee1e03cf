// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new LinkedHashMap<>();
    private final Map<String, CompoundTag> files;
    private final HolderLookup.Provider registries;

    public DimensionDataStorage(Map<String, CompoundTag> files, HolderLookup.Provider registries) { this.files = files; this.registries = registries; }
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) { T data = get(factory, name); if (data == null) set(name, data = factory.constructor().get()); return data; }
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T get(SavedData.Factory<T> factory, String name) {
        if (!cache.containsKey(name) && files.containsKey(name)) cache.put(name, factory.deserializer().apply(files.get(name).getCompound("data"), registries));
        return (T) cache.get(name);
    }
    public void set(String name, SavedData data) { cache.put(name, data); }
    /**
     * Writes dirty entries into the in-memory map without a data version, where Minecraft writes
     * each one to disk with its data version.
     */
    public void save() {
        cache.forEach((name, data) -> {
            if (!data.isDirty()) return;
            CompoundTag file = new CompoundTag();
            file.put("data", data.save(new CompoundTag(), registries));
            files.put(name, file);
            data.setDirty(false);
        });
    }
}
