// Stand-in for Minecraft.
package net.minecraft.world.level.chunk.status;

public record ChunkStatus(String getName) {
    public static final ChunkStatus EMPTY = new ChunkStatus("empty"), STRUCTURE_STARTS = new ChunkStatus("structure_starts"), FULL = new ChunkStatus("full");
    /**
     * Only names ending in full give FULL; every other name, structure_starts too, gives EMPTY,
     * unlike Minecraft's registry lookup.
     */
    public static ChunkStatus byName(String name) { return name.endsWith("full") ? FULL : EMPTY; }
}
