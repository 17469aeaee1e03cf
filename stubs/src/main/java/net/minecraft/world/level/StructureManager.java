// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.structure.*;

public class StructureManager {
    private final LevelAccessor level;
    public StructureManager(LevelAccessor level) { this.level = level; }
    public RegistryAccess registryAccess() { return level.registryAccess(); }
    private List<StructureStart> starts(Predicate<Structure> which) {
        List<StructureStart> out = new ArrayList<>();
        level.getChunkSource().loadedChunks().forEach(c -> c.getAllStarts().forEach((s, st) -> { if (which.test(s) && st.isValid()) out.add(st); }));
        return out;
    }
    /**
     * Searches starts in every loaded chunk, whereas Minecraft looks only at structure references
     * stored in the chunk containing pos.
     */
    public StructureStart getStructureAt(BlockPos pos, Structure structure) { return starts(s -> s == structure).stream().filter(s -> s.getBoundingBox().isInside(pos)).findFirst().orElse(StructureStart.INVALID_START); }
    public StructureStart getStructureWithPieceAt(BlockPos pos, Structure structure) {
        return starts(s -> s == structure).stream().filter(s -> s.getPieces().stream().anyMatch(p -> p.getBoundingBox().isInside(pos))).findFirst().orElse(StructureStart.INVALID_START);
    }
    public void addReference(StructureStart start) { start.addReference(); }
}
