// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public abstract class Entity implements SyncedDataHolder {
    private static int entityCounter;
    private final EntityType<?> type;
    private Level level;
    private final int id = ++entityCounter;
    protected UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private BlockPos blockPosition = BlockPos.ZERO;
    public double xo, yo, zo;
    private float yRot, xRot;
    public float yRotO, xRotO, fallDistance;
    private AABB bb;
    private EntityDimensions dimensions;
    protected boolean onGround;
    public boolean horizontalCollision, hasImpulse, hurtMarked, noPhysics;
    protected final RandomSource random = RandomSource.create();
    public int tickCount, invulnerableTime;
    private int portalCooldown;
    private float nextStep = 1;
    private RemovalReason removalReason;
    private final Set<String> tags = new HashSet<>();
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    protected final SynchedEntityData entityData;
    private boolean noGravity;
    private int flags;
    private Pose pose = Pose.STANDING;
    private Component customName;
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; dimensions = type.getDimensions(); SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this); defineSynchedData(builder); entityData = builder.build(); setPos(0, 0, 0); }
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    protected void readAdditionalSaveData(CompoundTag tag) {}
    protected void addAdditionalSaveData(CompoundTag tag) {}
    public EntityType<?> getType() { return type; }
    public int getId() { return id; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public RandomSource getRandom() { return random; }
    public SynchedEntityData getEntityData() { return entityData; }
    public RegistryAccess registryAccess() { return level.registryAccess(); }
    public DamageSources damageSources() { return level.damageSources(); }
    public MinecraftServer getServer() { return level.getServer(); }
    public Component getName() { return customName != null ? customName : type.getDescription(); }
    public boolean hasCustomName() { return customName != null; }
    public void setCustomName(Component name) { customName = name; }
    public boolean addTag(String tag) { return tags.add(tag); }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public double getY(double scale) { return position.y + getBbHeight() * scale; }
    public BlockPos blockPosition() { return blockPosition; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); blockPosition = BlockPos.containing(x, y, z); bb = dimensions.makeBoundingBox(position); }
    public final void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }
    public void moveTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); setYRot(yRot); setXRot(xRot); setOldPosAndRot(); }
    public void absMoveTo(double x, double y, double z, float yRot, float xRot) { moveTo(x, y, z, yRot, xRot); }
    public void teleportTo(double x, double y, double z) { moveTo(x, y, z, yRot, xRot); }
    public void setOldPosAndRot() { xo = getX(); yo = getY(); zo = getZ(); yRotO = yRot; xRotO = xRot; }
    public Vec3 getPosition(float partial) { return new Vec3(Mth.lerp(partial, xo, getX()), Mth.lerp(partial, yo, getY()), Mth.lerp(partial, zo, getZ())); }
    public float getEyeHeight() { return dimensions.eyeHeight(); }
    public double getEyeY() { return getY() + getEyeHeight(); }
    public Vec3 getEyePosition() { return new Vec3(getX(), getEyeY(), getZ()); }
    public Vec3 getEyePosition(float partial) { return getPosition(partial).add(0, getEyeHeight(), 0); }
    public AABB getBoundingBox() { return bb; }
    public float getBbWidth() { return dimensions.width(); }
    public float getBbHeight() { return dimensions.height(); }
    public EntityDimensions getDimensions(Pose pose) { return type.getDimensions(); }
    public void refreshDimensions() { dimensions = getDimensions(pose); setPos(position); }
    public void setPose(Pose pose) { this.pose = pose; refreshDimensions(); }
    public Pose getPose() { return pose; }
    public double distanceToSqr(Entity e) { return position.distanceToSqr(e.position()); }
    public double distanceToSqr(Vec3 v) { return position.distanceToSqr(v); }
    public double distanceToSqr(double x, double y, double z) { return position.distanceToSqr(x, y, z); }
    public float getYRot() { return yRot; }
    public void setYRot(float v) { yRot = v; }
    public float getXRot() { return xRot; }
    /**
     * Clamps pitch to -90..90 after taking it modulo 360; Minecraft's Entity.setXRot stores the
     * value as given.
     */
    public void setXRot(float v) { xRot = Mth.clamp(v % 360, -90, 90); }
    public Direction getDirection() { return Direction.fromYRot(yRot); }
    public Vec3 getLookAngle() { double p = Math.toRadians(xRot), y = Math.toRadians(-yRot); return new Vec3(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p)); }
    public HitResult pick(double distance, float partial, boolean fluids) { Vec3 eye = getEyePosition(partial); return level.clip(new ClipContext(eye, eye.add(getLookAngle().scale(distance)), ClipContext.Block.OUTLINE, fluids ? ClipContext.Fluid.ANY : ClipContext.Fluid.NONE, this)); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public void addDeltaMovement(Vec3 v) { deltaMovement = deltaMovement.add(v); }
    public boolean onGround() { return onGround; }
    public void setOnGround(boolean v) { onGround = v; }
    public void setNoGravity(boolean v) { noGravity = v; }
    protected double getDefaultGravity() { return 0; }
    public final double getGravity() { return noGravity ? 0 : getDefaultGravity(); }
    protected void applyGravity() { addDeltaMovement(new Vec3(0, -getGravity(), 0)); }
    public float maxUpStep() { return 0; }
    public void resetFallDistance() { fallDistance = 0; }
    public void moveRelative(float speed, Vec3 input) { Vec3 v = (input.lengthSqr() > 1 ? input.normalize() : input).scale(speed); double s = Math.sin(Math.toRadians(yRot)), c = Math.cos(Math.toRadians(yRot)); addDeltaMovement(new Vec3(v.x * c - v.z * s, v.y, v.z * c + v.x * s)); }
    public void move(MoverType mover, Vec3 mv) {
        if (noPhysics) { setPos(position.add(mv)); return; } Vec3 c = collide(mv, bb);
        if (maxUpStep() > 0 && (onGround || mv.y < 0 && c.y != mv.y) && (c.x != mv.x || c.z != mv.z)) { Vec3 up = collide(new Vec3(mv.x, maxUpStep(), mv.z), bb); if (up.horizontalDistanceSqr() > c.horizontalDistanceSqr()) c = up.add(collide(new Vec3(0, -up.y + Math.min(mv.y, 0), 0), bb.move(up))); }
        setPos(position.add(c)); boolean xHit = mv.x != c.x, zHit = mv.z != c.z, yHit = mv.y != c.y;
        horizontalCollision = xHit || zHit; onGround = yHit && mv.y < 0; fallDistance = onGround ? 0 : fallDistance - (float) Math.min(c.y, 0);
        setDeltaMovement(xHit ? 0 : deltaMovement.x, yHit ? 0 : deltaMovement.y, zHit ? 0 : deltaMovement.z); if (onGround && (nextStep -= (float) c.horizontalDistance()) < 0) { nextStep = 1.7F; playStepSound(blockPosition.below(), level.getBlockState(blockPosition.below())); }
    }
    private Vec3 collide(Vec3 mv, AABB box) {
        List<AABB> shapes = new ArrayList<>(); AABB area = box.expandTowards(mv).inflate(1.0E-7);
        for (BlockPos p : BlockPos.betweenClosed(BlockPos.containing(area.minX, area.minY - 1, area.minZ), BlockPos.containing(area.maxX, area.maxY, area.maxZ)))
            for (AABB s : level.getBlockState(p).getCollisionShape(level, p).toAabbs()) shapes.add(s.move(p));
        // Always resolves Y, then X, then Z; Minecraft resolves Y first but takes Z before X when
        // the Z movement is larger.
        double y = clip(shapes, box, mv.y, Direction.Axis.Y), x = clip(shapes, box.move(0, y, 0), mv.x, Direction.Axis.X);
        return new Vec3(x, y, clip(shapes, box.move(x, y, 0), mv.z, Direction.Axis.Z));
    }
    private static double clip(List<AABB> shapes, AABB b, double d, Direction.Axis axis) {
        for (AABB s : shapes) if (Arrays.stream(Direction.Axis.values()).allMatch(a -> a == axis || s.max(a) > b.min(a) + 1.0E-7 && s.min(a) < b.max(a) - 1.0E-7))
            d = d > 0 && s.min(axis) >= b.max(axis) - 1.0E-7 ? Math.min(d, s.min(axis) - b.max(axis)) : d < 0 && s.max(axis) <= b.min(axis) + 1.0E-7 ? Math.max(d, s.max(axis) - b.min(axis)) : d;
        return d;
    }
    protected void playStepSound(BlockPos pos, BlockState state) { playSound(state.getSoundType().getStepSound(), 0.15F, 1); }
    private boolean isInFluid(TagKey<Fluid> tag) { for (BlockPos p : BlockPos.betweenClosed(BlockPos.containing(bb.minX, bb.minY, bb.minZ), BlockPos.containing(bb.maxX, bb.maxY, bb.maxZ))) if (level.getFluidState(p).is(tag) && p.getY() + level.getFluidState(p).getHeight(level, p) >= bb.minY) return true; return false; }
    public boolean isInWater() { return isInFluid(FluidTags.WATER); }
    public boolean isInLava() { return isInFluid(FluidTags.LAVA); }
    public boolean isInLiquid() { return isInWater() || isInLava(); }
    public boolean canStandOnFluid(FluidState state) { return false; }
    public void tick() { baseTick(); }
    /**
     * Only counts down the portal cooldown and discards entities far below the world; Minecraft's
     * baseTick also handles fire, fluids and more.
     */
    public void baseTick() { if (portalCooldown > 0) portalCooldown--; if (getY() < level.getMinBuildHeight() - 64) onBelowWorld(); }
    protected void onBelowWorld() { discard(); }
    public void rideTick() { setDeltaMovement(Vec3.ZERO); tick(); if (vehicle != null) setPos(vehicle.getX(), vehicle.getY() + vehicle.getBbHeight(), vehicle.getZ()); }
    public void checkDespawn() {}
    public void onAddedToLevel() {}
    public void onRemovedFromLevel() {}
    public void startSeenByPlayer(ServerPlayer player) {}
    public void stopSeenByPlayer(ServerPlayer player) {}
    public void setPortalCooldown() { portalCooldown = 300; }
    public boolean isOnPortalCooldown() { return portalCooldown > 0; }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public boolean isInvulnerableTo(DamageSource source) { return isRemoved(); }
    public boolean isInvulnerable() { return false; }
    public void discard() { remove(RemovalReason.DISCARDED); }
    public void remove(RemovalReason reason) { if (removalReason == null) { removalReason = reason; ejectPassengers(); stopRiding(); onRemovedFromLevel(); } }
    public boolean isRemoved() { return removalReason != null; }
    public void unsetRemoved() { removalReason = null; }
    public boolean isAlive() { return !isRemoved(); }
    /**
     * True only while in lava and not fire immune; Minecraft reads the entity's fire state
     * instead.
     */
    public boolean isOnFire() { return !fireImmune() && isInLava(); }
    public boolean fireImmune() { return type.fireImmune(); }
    /**
     * Flags live in a plain int field here, not in synchronised entity data as in Minecraft.
     */
    protected boolean getSharedFlag(int flag) { return (flags & 1 << flag) != 0; }
    protected void setSharedFlag(int flag, boolean on) { flags = on ? flags | 1 << flag : flags & ~(1 << flag); }
    public boolean isShiftKeyDown() { return getSharedFlag(1); }
    public boolean isInvisible() { return getSharedFlag(5); }
    public boolean isSpectator() { return false; }
    public boolean isPickable() { return false; }
    public boolean isAttackable() { return true; }
    public boolean canBeHitByProjectile() { return isAlive() && isPickable(); }
    public boolean isAlliedTo(Entity other) { return false; }
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    /**
     * No silence check, unlike Minecraft, which plays nothing for silent entities.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) { if (sound != null) level.playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch); }
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public ItemEntity spawnAtLocation(ItemLike item) { return spawnAtLocation(new ItemStack(item)); }
    public ItemEntity spawnAtLocation(ItemStack stack) { ItemEntity e = new ItemEntity(level, getX(), getY(), getZ(), stack); level.addFreshEntity(e); return e; }
    /**
     * Always succeeds and skips Minecraft's checks, such as whether the vehicle can take this
     * passenger; any current vehicle is left first.
     */
    public boolean startRiding(Entity vehicle) { stopRiding(); this.vehicle = vehicle; vehicle.passengers.add(this); return true; }
    public void stopRiding() { if (vehicle != null) { vehicle.passengers.remove(this); vehicle = null; } }
    public void ejectPassengers() { List.copyOf(passengers).forEach(Entity::stopRiding); }
    public Entity getVehicle() { return vehicle; }
    public boolean isPassenger() { return vehicle != null; }
    public boolean isVehicle() { return !passengers.isEmpty(); }
    public List<Entity> getPassengers() { return List.copyOf(passengers); }
    public Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }
    public void handleEntityEvent(byte id) {}
    /**
     * Reads back only the UUID and subclass data, and saveWithoutId writes only these; Minecraft
     * also saves and restores position, motion, rotation and other state.
     */
    public void load(CompoundTag tag) { uuid = tag.getUUID("UUID"); readAdditionalSaveData(tag); }
    public CompoundTag saveWithoutId(CompoundTag tag) { tag.putUUID("UUID", uuid); addAdditionalSaveData(tag); return tag; }
    public enum RemovalReason { KILLED, DISCARDED, CHANGED_DIMENSION }
}
