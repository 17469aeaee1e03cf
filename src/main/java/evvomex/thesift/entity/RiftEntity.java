/*
 * A temporary portal entity that open places on an anchor block. open stores the anchor,
 * orientation, expiry game time, destination and background variant as synced data, so clients can
 * size and render the rift. Until the expiry time, each server tick keeps light blocks in three
 * slots above the anchor and sends any player whose box meets the portal area to the Sift or the
 * Overworld through SiftTeleportManager. RiftDirectory is updated when the rift enters and leaves
 * a level. The same five values are written to and read back from the save tag.
 */
package evvomex.thesift.entity;

import java.util.List;

import evvomex.thesift.world.RiftDirectory;
import evvomex.thesift.world.RiftLightCleanup;
import evvomex.thesift.world.SiftTeleportManager;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** A rift on its anchor block, 7 long along X or Z and 5 high, open until a game time. */
public class RiftEntity extends Entity {
    /**
     * The number of ticks used both to open fully and to close fully in getOpenScale.
     */
    private static final int OPEN_TICKS = 20;
    /**
     * The defaults set in defineSynchedData apply until open is called.
     */
    private static final EntityDataAccessor<BlockPos> ANCHOR =
            SynchedEntityData.defineId(RiftEntity.class, EntityDataSerializers.BLOCK_POS);
    private static final EntityDataAccessor<Boolean> LONG_ALONG_X =
            SynchedEntityData.defineId(RiftEntity.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Long> EXPIRES_AT =
            SynchedEntityData.defineId(RiftEntity.class, EntityDataSerializers.LONG);
    private static final EntityDataAccessor<Boolean> TARGETS_SIFT =
            SynchedEntityData.defineId(RiftEntity.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Integer> BACKGROUND_VARIANT =
            SynchedEntityData.defineId(RiftEntity.class, EntityDataSerializers.INT);

    public RiftEntity(EntityType<? extends RiftEntity> type, Level level) {
        super(type, level);
        this.noPhysics = true;
        this.setNoGravity(true);
    }

    /**
     * Called for a new rift and again on load. Without it the defaults leave the expiry at 0, so
     * the first server tick discards the rift.
     */
    public void open(BlockPos anchor, boolean longAlongX, long expiresAt, boolean targetsSift, int backgroundVariant) {
        entityData.set(ANCHOR, anchor.immutable());
        entityData.set(LONG_ALONG_X, longAlongX);
        entityData.set(EXPIRES_AT, expiresAt);
        entityData.set(TARGETS_SIFT, targetsSift);
        entityData.set(BACKGROUND_VARIANT, backgroundVariant);
        // Stands the entity at the anchor's bottom centre: anchor (10, 64, -3) gives (10.5, 64,
        // -2.5).
        setPos(Vec3.atBottomCenterOf(anchor));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(ANCHOR, BlockPos.ZERO).define(LONG_ALONG_X, true).define(EXPIRES_AT, 0L)
                .define(TARGETS_SIFT, true).define(BACKGROUND_VARIANT, 0);
    }

    public BlockPos getAnchorPos() { return entityData.get(ANCHOR); }
    public boolean isLongAlongX() { return entityData.get(LONG_ALONG_X); }
    public long getExpiresAt() { return entityData.get(EXPIRES_AT); }
    public boolean targetsSift() { return entityData.get(TARGETS_SIFT); }
    public int getBackgroundVariant() { return entityData.get(BACKGROUND_VARIANT); }

    public AABB getPortalBounds() {
        // Starts from the anchor's 1x1x1 box, grows 4 upward to make it 5 high, then widens 3 each
        // way along the long axis to make it 7 long. For anchor (0, 64, 0) along X this gives x
        // -3..4, y 64..69, z 0..1.
        return new AABB(getAnchorPos()).expandTowards(0, 4, 0).inflate(isLongAlongX() ? 3 : 0, 0, isLongAlongX() ? 0 : 3);
    }

    /// Grows to 1 over OPEN_TICKS and shrinks back to 0 by its expiry.
    public float getOpenScale(float partialTick) {
        float opening = (tickCount + partialTick) / OPEN_TICKS;
        float closing = (getExpiresAt() - level().getGameTime() - partialTick) / OPEN_TICKS;
        // Example: at tickCount 10, opening is 0.5; with 5 ticks left, closing is 0.25, so 0.25
        // wins. The clamp holds values to the range 0..1.
        return Mth.clamp(Math.min(opening, closing), 0.0F, 1.0F);
    }

    /// 2 above the anchor on the long centre line, at offsets 0 and ±3.
    public List<BlockPos> lightSlots() {
        BlockPos centre = getAnchorPos().above(2);
        Direction along = isLongAlongX() ? Direction.EAST : Direction.SOUTH;
        // For anchor (0, 64, 0) along X the slots are (-3, 66, 0), (0, 66, 0) and (3, 66, 0).
        return List.of(centre.relative(along, -3), centre, centre.relative(along, 3));
    }

    @Override
    public void tick() {
        super.tick();
        if (!(level() instanceof ServerLevel level)) return;
        // ExpiresAt is an absolute game time, so the deadline holds across saves and reloads.
        if (level.getGameTime() >= getExpiresAt()) {
            discard();
            return;
        }
        keepLights(level);
        ServerLevel target = level.getServer().getLevel(targetsSift() ? TheSiftDimension.LEVEL_KEY : Level.OVERWORLD);
        // If the destination level is missing, or the rift is already in its destination level, no
        // one is teleported.
        if (target == null || target == level) return;
        AABB bounds = getPortalBounds();
        // Loops over a copy, so the loop is unaffected if a teleport changes this level's player
        // list.
        for (ServerPlayer player : List.copyOf(level.players())) {
            // The cooldown keeps an arriving player from being sent straight back.
            if (player.isSpectator() || player.isOnPortalCooldown() || !player.getBoundingBox().intersects(bounds)) continue;
            player.setPortalCooldown();
            SiftTeleportManager.sendThrough(player, target, true);
        }
    }

    /// Fills empty or water-source slots with light and tracks them until expiry.
    private void keepLights(ServerLevel level) {
        // Runs every tick, so a slot that has become air or a water source since the last tick is
        // lit again. Slots holding anything else are left alone.
        List<BlockPos> slots = lightSlots();
        for (BlockPos slot : slots) {
            BlockState state = level.getBlockState(slot);
            if (state.isAir()) {
                level.setBlock(slot, Blocks.LIGHT.defaultBlockState(), Block.UPDATE_ALL);
            } else if (state.is(Blocks.WATER) && state.getFluidState().isSource()) {
                // A water source becomes a waterlogged light, so the water stays in place.
                level.setBlock(slot, Blocks.LIGHT.defaultBlockState().setValue(BlockStateProperties.WATERLOGGED, true), Block.UPDATE_ALL);
            }
        }
        // Passes the slots together with the expiry time on every tick.
        RiftLightCleanup.track(level, slots, getExpiresAt());
    }

    /// Only a creative player's hit has an effect: it closes the rift at once.
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (!(level() instanceof ServerLevel level) || !source.isCreativePlayer()) return false;
        // Queues the light slots for cleanup before the rift closes ahead of its expiry time.
        RiftLightCleanup.enqueue(level, lightSlots());
        discard();
        return true;
    }

    /// CreativeRiftPickingMixin makes it targetable for a creative player.
    @Override
    public boolean isPickable() { return false; }

    @Override
    public void onAddedToLevel() {
        super.onAddedToLevel();
        // Paired with the removal in onRemovedFromLevel, so the directory holds only rifts that
        // are present in a level.
        RiftDirectory.add(this);
    }

    @Override
    public void onRemovedFromLevel() {
        super.onRemovedFromLevel();
        RiftDirectory.remove(this);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        // Goes through open, so loading also puts the entity back on its anchor. Missing keys read
        // as 0 or false, so the rift expires on its next tick.
        open(BlockPos.of(tag.getLong("Anchor")), tag.getBoolean("LongAlongX"), tag.getLong("ExpiresAt"),
                tag.getBoolean("TargetsSift"), tag.getInt("BackgroundVariant"));
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        // The anchor is packed into one long with asLong and unpacked again by BlockPos.of when
        // read.
        tag.putLong("Anchor", getAnchorPos().asLong());
        tag.putBoolean("LongAlongX", isLongAlongX());
        tag.putLong("ExpiresAt", getExpiresAt());
        tag.putBoolean("TargetsSift", targetsSift());
        tag.putInt("BackgroundVariant", getBackgroundVariant());
    }
}
