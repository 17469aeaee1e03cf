/*
 * Gives players this mod's advancements from game code rather than through criteria triggers. An
 * advancement is looked up by its path in the the_sift namespace, and each criterion it still
 * lacks is granted. awardNearby applies this to players within a radius, and onSeedsPlanted grants
 * living_soil when a sculkflower stands on any block of this mod.
 */
package evvomex.thesift.advancement;

import evvomex.thesift.block.ModBlocks;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

/** Grants the mod's advancements from code. */
public final class ModAdvancements {
    private ModAdvancements() {}

    /** Grants every missing criterion of advancement {@code the_sift:<path>}. */
    public static void award(ServerPlayer player, String path) {
        // The lookup gives null when no advancement with that id is loaded, for example a mistyped
        // path; nothing is granted then.
        AdvancementHolder advancement = player.getServer().getAdvancements().get(ResourceLocation.fromNamespaceAndPath("the_sift", path));
        if (advancement == null) return;
        // Only criteria not yet met are awarded, so calling this again for a finished advancement
        // changes nothing.
        for (String criterion : player.getAdvancements().getOrStartProgress(advancement).getRemainingCriteria()) player.getAdvancements().award(advancement, criterion);
    }

    public static void awardNearby(ServerLevel level, Vec3 center, double radius, String path) {
        // Squared distances are compared, so no square root is taken: with radius 8, a player
        // counts when distanceToSqr is at most 64. Only players in this level are checked.
        for (ServerPlayer player : level.players()) if (player.position().distanceToSqr(center) <= radius * radius) award(player, path);
    }

    public static void onSeedsPlanted(ServerPlayer player, BlockPos pos) {
        ServerLevel level = player.serverLevel();
        // Both the planted block and the block under it are read from the level. The soil
        // qualifies by namespace alone, so any the_sift block below counts.
        if (level.getBlockState(pos).is(ModBlocks.SCULKFLOWER)
                && BuiltInRegistries.BLOCK.getKey(level.getBlockState(pos.below()).getBlock()).getNamespace().equals("the_sift")) award(player, "the_sift/living_soil");
    }
}
