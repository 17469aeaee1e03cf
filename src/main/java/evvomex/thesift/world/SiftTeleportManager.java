/*
 * Detects when a server player's move enters an active Sift portal, and sends the player between
 * the overworld and the Sift. onPlayerMovement compares the box before the move with the whole
 * region the move swept. sendThrough brackets the teleport with start and end RiftLoadingPayloads.
 * It places the player using arrival, which looks near the same block column in the target level
 * for an active portal and picks a standing spot beside it.
 */
package evvomex.thesift.world;

import java.util.Comparator;
import java.util.List;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.block.SiftPortalBlock;
import evvomex.thesift.network.RiftLoadingPayload;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Carries players between the overworld and The Sift through active portal blocks, keeping x and z. */
public final class SiftTeleportManager {
    private SiftTeleportManager() {}

    /**
     * Tests the current box only, not the path of a move.
     */
    public static boolean isTouchingPortal(Player player) { return touchesActivePortal(player.level(), player.getBoundingBox()); }

    /// Crosses when the move swept into an active portal that the box at `from` was not touching.
    public static void onPlayerMovement(ServerPlayer player, Vec3 from) {
        // before is the current box shifted back by the distance moved. A player who moved 0.6
        // along x gets a box 0.6 lower in x.
        AABB now = player.getBoundingBox(), before = now.move(from.subtract(player.position()));
        // minmax spans both boxes, so a fast move through a thin portal still counts. Starting the
        // move already inside a portal stops repeat crossings while the player stands in it.
        if (touchesActivePortal(player.level(), before) || !touchesActivePortal(player.level(), before.minmax(now))) return;
        var dimension = player.level().dimension();
        // The overworld leads to the Sift, and the Sift leads to the overworld. Any other
        // dimension gives null, and nothing happens.
        ServerLevel target = dimension.equals(Level.OVERWORLD) ? player.getServer().getLevel(TheSiftDimension.LEVEL_KEY)
                : dimension.equals(TheSiftDimension.LEVEL_KEY) ? player.getServer().overworld() : null;
        if (target != null) sendThrough(player, target, false);
    }

    public static void sendThrough(ServerPlayer player, ServerLevel target, boolean rift) {
        // The start message goes before teleportTo and the end message after it, within this one
        // call.
        RiftLoadingPayload.send(player, true, rift);
        Vec3 arrival = arrival(target, player.blockPosition());
        player.teleportTo(target, arrival.x, arrival.y, arrival.z, player.getYRot(), player.getXRot());
        RiftLoadingPayload.send(player, false, rift);
    }

    /// Beside the lowest cell of the nearest portal within 16 blocks, else on the column's top.
    private static Vec3 arrival(ServerLevel level, BlockPos column) {
        // An absent search result is read as an empty list. Among the matches, the one with the
        // smallest squared distance to the column wins.
        BlockPos nearest = LoadedBlockSearch.find(level, column, 16, SiftTeleportManager::isActivePortal).orElse(List.of()).stream()
                .min(Comparator.comparingDouble(pos -> pos.distSqr(column))).orElse(null);
        // With no portal found, the player lands at the column's centre on top of the
        // motion-blocking heightmap.
        if (nearest == null) return new Vec3(column.getX() + 0.5, level.getHeight(Heightmap.Types.MOTION_BLOCKING, column.getX(), column.getZ()), column.getZ() + 0.5);
        while (isActivePortal(level.getBlockState(nearest.below()))) nearest = nearest.below();
        // An X-axis portal spans x, so the step is south, off its plane. Any other axis steps
        // east.
        Direction side = level.getBlockState(nearest).getValue(SiftPortalBlock.AXIS) == Direction.Axis.X ? Direction.SOUTH : Direction.EAST;
        BlockPos beside = nearest.relative(side);
        // If the foot or head cell there blocks motion, the opposite side is used instead.
        if (level.getBlockState(beside).blocksMotion() || level.getBlockState(beside.above()).blocksMotion()) beside = nearest.relative(side.getOpposite());
        // Lands at the bottom centre of the chosen cell, for example (10.5, 64, 3.5) for block
        // (10, 64, 3).
        return Vec3.atBottomCenterOf(beside);
    }

    private static boolean isActivePortal(BlockState state) {
        return state.is(ModBlocks.SIFT_PORTAL) && state.getValue(SiftPortalBlock.ACTIVE);
    }

    /// Whole cells count; a face resting on a cell edge does not touch it.
    private static boolean touchesActivePortal(Level level, AABB box) {
        // Shrinking by 1e-7 keeps a box that ends exactly at x 5.0 from flooring into cell 5.
        AABB b = box.deflate(1.0E-7);
        for (BlockPos pos : BlockPos.betweenClosed(Mth.floor(b.minX), Mth.floor(b.minY), Mth.floor(b.minZ), Mth.floor(b.maxX), Mth.floor(b.maxY), Mth.floor(b.maxZ))) {
            if (isActivePortal(level.getBlockState(pos))) return true;
        }
        return false;
    }
}
