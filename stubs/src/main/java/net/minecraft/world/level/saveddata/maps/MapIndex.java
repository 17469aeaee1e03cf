// Stand-in for Minecraft.
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

public class MapIndex extends SavedData {
    private int lastId = -1;
    public static SavedData.Factory<MapIndex> factory() { return new SavedData.Factory<>(MapIndex::new, (tag, r) -> { MapIndex i = new MapIndex(); i.lastId = tag.getInt("map"); return i; }); }
    public MapId getFreeAuxValueForMap() { setDirty(); return new MapId(++lastId); }
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) { tag.putInt("map", lastId); return tag; }
}
