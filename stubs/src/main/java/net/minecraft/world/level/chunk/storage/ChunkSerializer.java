// Stand-in for Minecraft's ChunkSerializer: chunk <-> NBT, each section's block states and biomes as a palette plus indices.
package net.minecraft.world.level.chunk.storage;

import java.util.*;
import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.chunk.status.ChunkStatus;

public class ChunkSerializer {
    public static ProtoChunk read(ServerLevel level, PoiManager poi, RegionStorageInfo info, ChunkPos pos, CompoundTag tag) {
        ProtoChunk chunk = new ProtoChunk(pos, level, null);
        var biomes = level.registryAccess().registryOrThrow(Registries.BIOME);
        for (Tag t : tag.getList("sections", Tag.TAG_COMPOUND)) {
            CompoundTag s = (CompoundTag) t;
            int i = s.getByte("Y") - level.getMinSection();
            if (i < 0 || i >= chunk.getSections().length) continue;
            CompoundTag states = s.getCompound("block_states"), b = s.getCompound("biomes");
            int[] data = states.getIntArray("data"), bdata = b.getIntArray("data");
            ListTag palette = states.getList("palette", Tag.TAG_COMPOUND), bpalette = b.getList("palette", Tag.TAG_STRING);
            for (int n = 0; n < 4096; n++) chunk.getSection(i).setBlockState(n & 15, n >> 8, n >> 4 & 15, readState(palette.getCompound(data[n])));
            for (int n = 0; n < 64; n++) chunk.getSection(i).getBiomes().getAndSet(n, biomes.getHolder(ResourceLocation.parse(bpalette.getString(bdata[n]))).orElse(null));
        }
        chunk.setPersistedStatus(ChunkStatus.byName(tag.getString("Status")));
        return chunk;
    }
    public static CompoundTag write(ServerLevel level, ChunkAccess chunk) {
        CompoundTag tag = new CompoundTag();
        tag.putInt("xPos", chunk.getPos().x); tag.putInt("zPos", chunk.getPos().z); tag.putInt("yPos", level.getMinSection());
        tag.putString("Status", "minecraft:" + chunk.getPersistedStatus().getName());
        ListTag sections = new ListTag();
        for (int i = 0; i < chunk.getSections().length; i++) {
            CompoundTag s = new CompoundTag();
            s.putByte("Y", (byte) (level.getMinSection() + i));
            s.put("block_states", write(chunk.getSection(i).getStates(), ChunkSerializer::writeState));
            s.put("biomes", write(chunk.getSection(i).getBiomes(), h -> StringTag.valueOf(h == null ? "minecraft:plains" : h.unwrapKey().orElseThrow().location().toString())));
            sections.add(s);
        }
        tag.put("sections", sections);
        return tag;
    }
    private static <T> CompoundTag write(PalettedContainer<T> container, Function<T, Tag> writer) {
        List<T> palette = new ArrayList<>();
        int[] data = new int[container.size()];
        for (int i = 0; i < data.length; i++) {
            if (!palette.contains(container.get(i))) palette.add(container.get(i));
            data[i] = palette.indexOf(container.get(i));
        }
        ListTag list = new ListTag();
        palette.forEach(v -> list.add(writer.apply(v)));
        CompoundTag tag = new CompoundTag();
        tag.put("palette", list);
        tag.putIntArray("data", data);
        return tag;
    }
    private static Tag writeState(BlockState state) {
        CompoundTag tag = new CompoundTag(), props = new CompoundTag();
        tag.putString("Name", BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString());
        state.getValues().forEach((p, v) -> props.putString(p.getName(), name(p, v)));
        tag.put("Properties", props);
        return tag;
    }
    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String name(Property<T> p, Comparable<?> v) { return p.getName((T) v); }
    private static BlockState readState(CompoundTag tag) {
        BlockState state = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(tag.getString("Name"))).defaultBlockState();
        CompoundTag props = tag.getCompound("Properties");
        for (String key : props.getAllKeys()) state = set(state, state.getBlock().getStateDefinition().getProperty(key), props.getString(key));
        return state;
    }
    private static <T extends Comparable<T>> BlockState set(BlockState state, Property<T> p, String value) { return p == null ? state : p.getValue(value).map(v -> state.setValue(p, v)).orElse(state); }
}
