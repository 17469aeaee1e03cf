// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.saveddata.*;

public class CommandStorage {
    private static final SavedData.Factory<Container> FACTORY = new SavedData.Factory<>(Container::new, (tag, r) -> {
        Container c = new Container();
        CompoundTag all = tag.getCompound("contents");
        all.getAllKeys().forEach(k -> c.contents.put(k, all.getCompound(k)));
        return c;
    });
    private final DimensionDataStorage storage;
    public CommandStorage(DimensionDataStorage storage) { this.storage = storage; }
    public CompoundTag get(ResourceLocation id) { Container c = storage.get(FACTORY, "command_storage_" + id.getNamespace()); return c == null ? new CompoundTag() : c.contents.getOrDefault(id.getPath(), new CompoundTag()); }
    public void set(ResourceLocation id, CompoundTag tag) { Container c = storage.computeIfAbsent(FACTORY, "command_storage_" + id.getNamespace()); if (tag.isEmpty()) c.contents.remove(id.getPath()); else c.contents.put(id.getPath(), tag); c.setDirty(); }

    static class Container extends SavedData {
        final Map<String, CompoundTag> contents = new HashMap<>();
        public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) { CompoundTag all = new CompoundTag(); contents.forEach((k, v) -> all.put(k, v.copy())); tag.put("contents", all); return tag; }
    }
}
