// Stand-in for Minecraft's MapIndex: hands out map ids ("idcounts").
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class MapIndex extends SavedData {
    private int lastId = -1;
    public static SavedData.Factory<MapIndex> factory() { return new SavedData.Factory<>(MapIndex::new, (tag, r) -> { MapIndex i = new MapIndex(); i.lastId = tag.getInt("map"); return i; }); }
    public MapId getFreeAuxValueForMap() { setDirty(); return new MapId(++lastId); }
    @Override public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) { tag.putInt("map", lastId); return tag; }
}
