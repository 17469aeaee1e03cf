// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public interface BlockGetter extends LevelHeightAccessor {
    BlockEntity getBlockEntity(BlockPos pos);
    BlockState getBlockState(BlockPos pos);
    FluidState getFluidState(BlockPos pos);
    default int getLightEmission(BlockPos pos) { return getBlockState(pos).getLightEmission(); }
    default BlockHitResult clip(ClipContext ctx) {
        Vec3 a = ctx.getFrom(), b = ctx.getTo();
        double[] s = {a.x, a.y, a.z}, d = {b.x - a.x, b.y - a.y, b.z - a.z}, step = new double[3], t = new double[3];
        int[] c = new int[3], dir = new int[3];
        for (int i = 0; i < 3; i++) {
            c[i] = (int) Math.floor(s[i]); dir[i] = (int) Math.signum(d[i]); step[i] = 1 / Math.abs(d[i]);
            t[i] = dir[i] == 0 ? 2 : step[i] * (dir[i] > 0 ? c[i] + 1 - s[i] : s[i] - c[i]);
        }
        // The walk stops after 4096 cells, a cap the game's block traversal does not have.
        for (int n = 0; n < 4096; n++) {
            BlockPos pos = new BlockPos(c[0], c[1], c[2]);
            BlockHitResult h1 = ctx.getBlockShape(getBlockState(pos), this, pos).clip(a, b, pos), h2 = ctx.getFluidShape(getFluidState(pos), this, pos).clip(a, b, pos);
            if (h1 == null || h2 != null && h2.getLocation().distanceToSqr(a) < h1.getLocation().distanceToSqr(a)) h1 = h2;
            if (h1 != null) return h1;
            int i = t[0] < t[1] ? (t[0] < t[2] ? 0 : 2) : (t[1] < t[2] ? 1 : 2);
            if (t[i] > 1) break;
            c[i] += dir[i]; t[i] += step[i];
        }
        return BlockHitResult.miss(b, Direction.getNearest(a.x - b.x, a.y - b.y, a.z - b.z), BlockPos.containing(b));
    }
}
