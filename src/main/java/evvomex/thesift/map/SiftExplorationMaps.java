/*
 * Builds explorer maps for the Sift's structures and registers what those maps need. Each Kind
 * ties a structure id to an item name, a marker color and a map decoration type. initialize must
 * run before decoration() or the loot function type is used, because it registers both. create
 * checks the dimension and finds the nearest tagged structure from an origin. For the lair it
 * narrows the target to the first piece, and createAt then draws the map and adds its marker.
 */
package evvomex.thesift.map;

import evvomex.thesift.platform.ModRegistration;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.item.component.MapItemColor;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.saveddata.maps.MapDecorationType;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctionType;

public final class SiftExplorationMaps {
    /**
     * Makes initialize register the decoration types and the loot function type only once, even if
     * it is called again.
     */
    private static boolean initialized;

    private SiftExplorationMaps() {
    }

    public enum Kind {
        WASTES("abandoned_camp_wastes", "abandoned_camp_wastes_map", 0xB8342C),
        OVERGROWN("abandoned_camp_overgrown", "abandoned_camp_overgrown_map", 0x98F4E4),
        CORAL("abandoned_camp_coral", "abandoned_camp_coral_map", 0xBACFD4),
        LAIR("sculkers_lair", "buried_sculkers_lair_map", 0x3D5B45);

        public final String structureId;
        public final String itemId;
        public final int color;
        /**
         * Stays null until initialize assigns the registered type, so decoration() must not be
         * used before then.
         */
        private MapDecorationType decoration;

        Kind(String structureId, String itemId, int color) {
            this.structureId = structureId;
            this.itemId = itemId;
            this.color = color;
        }

        public String translationKey() {
            return "item.the_sift." + itemId;
        }

        public String markerId() {
            return "the_sift:" + structureId;
        }

        /**
         * Tag used for the nearest-structure search; for example, CORAL gives
         * the_sift:on_abandoned_camp_coral_maps.
         */
        public TagKey<Structure> destination() {
            return TagKey.create(Registries.STRUCTURE, id("on_" + structureId + "_maps"));
        }

        public ResourceKey<Structure> structureKey() {
            return ResourceKey.create(Registries.STRUCTURE, id(structureId));
        }

        public Holder<MapDecorationType> decoration() {
            return BuiltInRegistries.MAP_DECORATION_TYPE.wrapAsHolder(decoration);
        }
    }

    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("the_sift", path);
    }

    /**
     * Matches on structureId, the same string the loot function codec reads and writes. An unknown
     * id throws, and the codec turns that into a decode error.
     */
    public static Kind byId(String id) {
        for (Kind kind : Kind.values()) {
            if (kind.structureId.equals(id)) {
                return kind;
            }
        }
        throw new IllegalArgumentException("Unknown Sift explorer map destination: " + id);
    }

    /**
     * Reverse lookup from the marker id that createAt puts on the map; for example,
     * "the_sift:sculkers_lair" gives LAIR. An unknown id returns null instead of throwing.
     */
    public static Kind fromMarkerId(String id) {
        for (Kind kind : Kind.values()) {
            if (kind.markerId().equals(id)) {
                return kind;
            }
        }
        return null;
    }

    public static void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        for (Kind kind : Kind.values()) {
            // Each decoration type is registered under the same id as its structure, and the
            // returned object is kept for decoration().
            kind.decoration = ModRegistration.register(BuiltInRegistries.MAP_DECORATION_TYPE, id(kind.structureId),
                    new MapDecorationType(id(kind.structureId), true, kind.color, true, true));
        }
        SiftExplorationMapFunction.TYPE = ModRegistration.register(
                BuiltInRegistries.LOOT_FUNCTION_TYPE, id("exploration_map"),
                new LootItemFunctionType<>(SiftExplorationMapFunction.CODEC));
    }

    public static ItemStack create(ServerLevel level, Kind kind, BlockPos origin) {
        // Maps are only made inside the Sift dimension; anywhere else the caller gets an empty
        // stack.
        if (!level.dimension().equals(TheSiftDimension.LEVEL_KEY)) {
            return ItemStack.EMPTY;
        }

        Structure structure = level.registryAccess().lookupOrThrow(Registries.STRUCTURE)
                .getOrThrow(kind.structureKey()).value();
        // If the origin lies inside a referenceable start of this structure, a reference is added
        // to that start before the search.
        StructureStart source = level.structureManager().getStructureAt(origin, structure);
        if (source.isValid() && source.canBeReferenced()) {
            level.structureManager().addReference(source);
        }

        // Searches with radius 100 and with already-explored structures skipped (the true flag). A
        // null result means nothing was found, which yields an empty stack.
        BlockPos located = level.findNearestMapStructure(kind.destination(), origin, 100, true);
        if (located == null) {
            return ItemStack.EMPTY;
        }
        BlockPos target = located;
        if (kind == Kind.LAIR) {
            // Block coordinates shifted right by 4 give chunk coordinates; for example, x = 37
            // gives chunk 2. The chunk only needs the STRUCTURE_STARTS status to read its start.
            ChunkAccess chunk = level.getChunk(located.getX() >> 4, located.getZ() >> 4, ChunkStatus.STRUCTURE_STARTS);
            // For the lair, the marker points at the first piece's center instead of the located
            // position. If there is no usable piece, the result is an empty stack.
            target = firstCorridorTarget(chunk.getStartForStructure(structure));
            if (target == null) {
                return ItemStack.EMPTY;
            }
        }

        return createAt(level, kind, target);
    }

    /**
     * Returns null if the start is missing or invalid, has no pieces, or its first piece is not a
     * pool element piece.
     */
    public static BlockPos firstCorridorTarget(StructureStart start) {
        if (start == null || !start.isValid() || start.getPieces().isEmpty()
                || !(start.getPieces().get(0) instanceof PoolElementStructurePiece root)) {
            return null;
        }
        return root.getBoundingBox().getCenter();
    }

    public static ItemStack createAt(ServerLevel level, Kind kind, BlockPos target) {
        // Map at scale 2 centered on the target, with position tracking and unlimited tracking
        // enabled.
        ItemStack stack = MapItem.create(level, target.getX(), target.getZ(), (byte) 2, true, true);
        MapItem.renderBiomePreviewMap(level, stack);
        // The marker id set here is the one fromMarkerId maps back to its kind.
        MapItemSavedData.addTargetDecoration(stack, target, kind.markerId(), kind.decoration());
        stack.set(DataComponents.ITEM_NAME, Component.translatable(kind.translationKey()));
        // The map tint comes from the kind; for example, WASTES gives 0xB8342C.
        stack.set(DataComponents.MAP_COLOR, new MapItemColor(kind.color));
        return stack;
    }
}
