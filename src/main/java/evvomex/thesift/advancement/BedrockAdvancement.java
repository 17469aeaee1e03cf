/*
 * Awards an advancement to players in the Sift dimension who look, within reach and with no entity
 * in the way, at bedrock in the bottom five layers that the floor rule would have generated there.
 * tick does the per-player checks, and isNaturalFloor combines the block type, matchesFloorRule
 * and a per-chunk record in the server's command storage. blockChanged keeps that record, adding
 * floor-zone positions where bedrock is placed and removing them when it goes, so placed bedrock
 * does not count as natural floor.
 */
package evvomex.thesift.advancement;

import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.CommandStorage;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class BedrockAdvancement {
   private static final ResourceLocation ADVANCEMENT = ResourceLocation.fromNamespaceAndPath("the_sift", "the_sift/make_it_for_bedrock");
   private static final ResourceLocation FLOOR_RANDOM = ResourceLocation.fromNamespaceAndPath("the_sift", "bedrock_floor");
   /**
    * Number of layers above the minimum build height that the floor rule covers, counted as depths
    * 0 to 4.
    */
   private static final int FLOOR_DEPTH = 5;

   private BedrockAdvancement() {
   }

   public static void tick(MinecraftServer server) {
      ServerLevel level = server.getLevel(TheSiftDimension.LEVEL_KEY);
      if (level != null && !level.players().isEmpty()) {
         AdvancementHolder advancement = server.getAdvancements().get(ADVANCEMENT);
         if (advancement != null) {
            for(ServerPlayer player : level.players()) {
               if (!player.isSpectator() && player.isAlive()) {
                  double reach = player.blockInteractionRange();
                  Vec3 eyes = player.getEyePosition();
                  // Cheap early filter before raycasting: skip players whose eyes are too high for
                  // any floor layer to be within reach, and players who already have the
                  // advancement.
                  if (eyes.y <= level.getMinBuildHeight() + FLOOR_DEPTH + reach && !player.getAdvancements().getOrStartProgress(advancement).isDone()) {
                     HitResult hit = player.pick(reach, 1.0F, false);
                     if (hit instanceof BlockHitResult blockHit && blockHit.getType() == HitResult.Type.BLOCK && isNaturalFloor(level, blockHit.getBlockPos())) {
                        Vec3 end = blockHit.getLocation();
                        // Casts along the same view segment for a pickable, non-spectator entity,
                        // within the squared hit distance, so that looking at bedrock through a
                        // mob does not count.
                        EntityHitResult entityHit = ProjectileUtil.getEntityHitResult(player, eyes, end, player.getBoundingBox().expandTowards(end.subtract(eyes)).inflate(1.0), (entity) -> !entity.isSpectator() && entity.isPickable(), eyes.distanceToSqr(end));
                        if (entityHit == null) {
                           // Completes the criterion named "event" of the advancement.
                           player.getAdvancements().award(advancement, "event");
                        }
                     }
                  }
               }
            }

         }
      }
   }

   private static boolean isNaturalFloor(ServerLevel level, BlockPos pos) {
      // A chunk with no stored record reads as an empty tag, so its bedrock counts as natural
      // unless the position was recorded as placed.
      return level.getBlockState(pos).is(Blocks.BEDROCK) && matchesFloorRule(level, pos) && !level.getServer().getCommandStorage().get(changedFloorKey(pos)).contains(key(pos));
   }

   private static boolean matchesFloorRule(ServerLevel level, BlockPos pos) {
      int depth = pos.getY() - level.getMinBuildHeight();
      // Depth 0 is always floor; higher layers draw a per-position random from the level's random
      // state, so every call agrees for a given position. At depth 2 the draw must be below 1 -
      // 2/5 = 0.6; at depth 4, below 0.2.
      return depth >= 0 && depth < FLOOR_DEPTH && (depth == 0 || level.getChunkSource().randomState().getOrCreateRandomFactory(FLOOR_RANDOM).at(pos).nextFloat() < 1.0 - (double)depth / FLOOR_DEPTH);
   }

   public static void blockChanged(ServerLevel level, BlockPos pos, BlockState state) {
      // Only positions the floor rule would fill are tracked; other dimensions and other positions
      // are ignored.
      if (!level.dimension().equals(TheSiftDimension.LEVEL_KEY) || !matchesFloorRule(level, pos)) {
         return;
      }

      CommandStorage storage = level.getServer().getCommandStorage();
      ResourceLocation chunkKey = changedFloorKey(pos);
      CompoundTag changes = storage.get(chunkKey);
      String key = key(pos);
      if (state.is(Blocks.BEDROCK)) {
         changes.putBoolean(key, true);
      } else {
         // Removing a non-bedrock block from an unrecorded position changes nothing, so the write
         // is skipped.
         if (!changes.contains(key)) {
            return;
         }

         changes.remove(key);
      }

      // The tag is written back because a missing entry came back as a fresh tag not yet held by
      // the storage.
      storage.set(chunkKey, changes);
   }

   private static ResourceLocation changedFloorKey(BlockPos pos) {
      // Groups records per chunk: x >> 4 floors toward negative infinity, so x = 17 gives 1 and x
      // = -1 gives -1.
      return ResourceLocation.fromNamespaceAndPath("the_sift", "placed_bedrock/" + (pos.getX() >> 4) + "/" + (pos.getZ() >> 4));
   }

   private static String key(BlockPos pos) {
      // Packs the full position into one long, so each block in a chunk gets its own key.
      return Long.toString(pos.asLong());
   }
}
