/*
 * An AI goal that lets a blub walk to a nearby ripe berry bush, eat for about two seconds, mark
 * the bush as no longer grown and heal. canUse scans only after a randomised delay and stores the
 * closest bush it can path to, along with that path. start follows the path, and tick keeps the
 * blub looking at the fruit and re-paths until the fruit is in reach. stop clears the target and
 * pushes the next search further out. The goal ends once the blub has eaten, after 240 ticks, or
 * when the bush stops being ripe.
 */
package evvomex.thesift.entity;

import java.util.EnumSet;

import evvomex.thesift.block.BlubbyBerriesBushBlock;
import evvomex.thesift.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class BlubEatBerriesGoal extends Goal {
    private final BlubEntity blub;
    private long nextSearchTick;
    private BlockPos berryPos;
    private Path path;
    private int eatingTicks;
    private int elapsedTicks;
    private boolean ate;

    public BlubEatBerriesGoal(BlubEntity blub) {
        this.blub = blub;
        // The first search waits 200 to 600 ticks after the goal is built.
        this.nextSearchTick = blub.level().getGameTime() + 200L + blub.getRandom().nextInt(401);
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
    }

    /**
     * Every condition must hold. The last two limit the goal to the server and to worlds where
     * mobGriefing is on, since eating changes a block.
     */
    private boolean mayForage() {
        return blub.isAlive()
                && !blub.isOrderedToSit()
                && !blub.isBlubSitting()
                && blub.getTarget() == null
                && !blub.isAggressive()
                && !blub.isPassenger()
                && !blub.isInBlubTower()
                && !blub.isInWater()
                && !blub.isInLava()
                && !blub.isOnFire()
                && blub.level() instanceof ServerLevel level
                && level.getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING);
    }

    private boolean isRipe(BlockPos pos) {
        BlockState state = blub.level().getBlockState(pos);
        return state.is(ModBlocks.BLUBBY_BERRIES_BUSH) && state.getValue(BlubbyBerriesBushBlock.GROWN);
    }

    /**
     * Callers pass only ripe bush positions, which carry the HALF property. An upper half maps to
     * the block below so that paths aim at the plant's base.
     */
    private BlockPos stemBase(BlockPos pos) {
        BlockState state = blub.level().getBlockState(pos);
        return state.getValue(DoublePlantBlock.HALF) == DoubleBlockHalf.UPPER
                ? pos.below()
                : pos;
    }

    @Override
    public boolean canUse() {
        if (!mayForage() || !blub.onGround() || blub.level().getGameTime() < nextSearchTick) {
            return false;
        }
        // Each scan, whether it finds a bush or not, schedules the next one 400 to 1200 ticks
        // later, so a failed search is not repeated every tick.
        nextSearchTick = blub.level().getGameTime() + 400L + blub.getRandom().nextInt(801);
        berryPos = null;
        path = null;
        double closest = Double.MAX_VALUE;
        BlockPos origin = blub.blockPosition();
        // Scans a 17 by 5 by 17 box around the blub and skips unloaded chunks.
        for (BlockPos candidate : BlockPos.betweenClosed(origin.offset(-8, -2, -8), origin.offset(8, 2, 8))) {
            if (!blub.level().hasChunkAt(candidate) || !isRipe(candidate)) continue;
            double distance = blub.distanceToSqr(Vec3.atCenterOf(candidate));
            // Skipping candidates that are no closer than the best so far avoids building paths
            // that could not win.
            if (distance >= closest) continue;
            Path route = blub.getNavigation().createPath(stemBase(candidate), 1);
            if (route != null && route.canReach()) {
                closest = distance;
                // The iterator reuses one mutable position, so it is copied before being kept.
                berryPos = candidate.immutable();
                path = route;
            }
        }
        return berryPos != null;
    }

    @Override
    public boolean canContinueToUse() {
        // The 240-tick limit caps the whole attempt at about twelve seconds.
        return !ate && elapsedTicks < 240 && berryPos != null && mayForage() && isRipe(berryPos);
    }

    @Override
    public void start() {
        eatingTicks = 0;
        elapsedTicks = 0;
        ate = false;
        blub.getNavigation().moveTo(path, 1.0);
    }

    @Override
    public boolean requiresUpdateEveryTick() {
        return true;
    }

    private boolean canReachFruit() {
        Vec3 fruit = Vec3.atCenterOf(berryPos);
        double dx = fruit.x - blub.getX();
        double dz = fruit.z - blub.getZ();
        // Reach means within 1.5 blocks horizontally (2.25 is 1.5 squared), within 1.75 blocks of
        // eye height, and with no block collider on the ray from the eyes to the fruit's centre.
        if (dx * dx + dz * dz > 2.25 || Math.abs(fruit.y - blub.getEyeY()) > 1.75) {
            return false;
        }
        HitResult hit = blub.level().clip(new ClipContext(
                blub.getEyePosition(), fruit, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, blub));
        return hit.getType() == HitResult.Type.MISS;
    }

    @Override
    public void tick() {
        // This counter grows on every tick, including ticks that return early, so the 240-tick
        // limit still applies.
        elapsedTicks++;
        if (berryPos == null || !mayForage() || !isRipe(berryPos)) {
            return;
        }
        Vec3 fruit = Vec3.atCenterOf(berryPos);
        blub.getLookControl().setLookAt(fruit.x, fruit.y, fruit.z, 30.0F, 30.0F);
        if (!canReachFruit()) {
            eatingTicks = 0;
            // While the fruit is out of reach, the eating count resets and the path to the stem is
            // rebuilt once every 20 ticks.
            if (elapsedTicks % 20 == 0) {
                BlockPos stem = stemBase(berryPos);
                blub.getNavigation().moveTo(stem.getX() + 0.5, stem.getY(), stem.getZ() + 0.5, 1.0);
            }
            return;
        }
        blub.getNavigation().stop();
        // About two seconds of eating before the berries are harvested.
        if (++eatingTicks < 40) return;
        BlockState harvested = blub.level().getBlockState(berryPos).setValue(BlubbyBerriesBushBlock.GROWN, false);
        blub.level().setBlock(berryPos, harvested, Block.UPDATE_CLIENTS);
        blub.heal(4.0F);
        blub.playSound(SoundEvents.GENERIC_EAT, 0.8F, 0.9F + blub.getRandom().nextFloat() * 0.2F);
        blub.level().gameEvent(GameEvent.EAT, berryPos, GameEvent.Context.of(blub, harvested));
        blub.triggerAnim("body", "happy");
        blub.triggerAnim("ears", "happy");
        ate = true;
    }

    @Override
    public void stop() {
        blub.getNavigation().stop();
        // max keeps whichever next-search time is later.
        nextSearchTick = Math.max(nextSearchTick, blub.level().getGameTime() + 400L + blub.getRandom().nextInt(801));
        berryPos = null;
        path = null;
        eatingTicks = 0;
    }
}
