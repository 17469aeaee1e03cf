// Stand-in for Minecraft.
package net.minecraft.world.level.chunk.storage;

import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.ai.village.poi.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.chunk.status.*;

public class ChunkSerializer {
    /**
     * Restores only the status, where Minecraft also reads sections, block entities and
     * heightmaps.
     */
    public static ProtoChunk read(ServerLevel level, PoiManager poi, RegionStorageInfo info, ChunkPos pos, CompoundTag tag) {
        ProtoChunk chunk = new ProtoChunk(pos, level, null);
        chunk.setPersistedStatus(ChunkStatus.byName(tag.getString("Status")));
        return chunk;
    }
    public static CompoundTag write(ServerLevel level, ChunkAccess chunk) {
        CompoundTag tag = new CompoundTag();
        tag.putInt("xPos", chunk.getPos().x); tag.putInt("zPos", chunk.getPos().z);
        tag.putString("Status", "minecraft:" + chunk.getPersistedStatus().getName());
        return tag;
    }
}
