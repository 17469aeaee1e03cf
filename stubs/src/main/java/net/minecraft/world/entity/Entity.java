// Stand-in for Minecraft's Entity: position, motion, block collisions, fluids, riding and saved data.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public abstract class Entity implements SyncedDataHolder {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    protected static final EntityDataAccessor<Byte> DATA_SHARED_FLAGS_ID = SynchedEntityData.defineId(Entity.class, EntityDataSerializers.BYTE);
    private final EntityType<?> type;
    private Level level;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private BlockPos blockPosition = BlockPos.ZERO;
    public double xo, yo, zo, xOld, yOld, zOld;
    private float yRot, xRot;
    public float yRotO, xRotO, fallDistance, walkDist;
    private AABB bb;
    private EntityDimensions dimensions;
    protected boolean onGround, wasTouchingWater;
    public boolean horizontalCollision, verticalCollision, hasImpulse, hurtMarked, noPhysics;
    protected final RandomSource random = RandomSource.create();
    public int tickCount, invulnerableTime;
    private int remainingFireTicks, portalCooldown;
    private float nextStep = 1;
    private RemovalReason removalReason;
    private final Set<String> tags = new HashSet<>();
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    protected final SynchedEntityData entityData;
    private boolean noGravity, invulnerable;
    private Pose pose = Pose.STANDING;
    private Component customName;

    public Entity(EntityType<?> type, Level level) {
        this.type = type; this.level = level; dimensions = type.getDimensions();
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        builder.define(DATA_SHARED_FLAGS_ID, (byte) 0);
        defineSynchedData(builder);
        entityData = builder.build();
        setPos(0, 0, 0);
    }
    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
    protected abstract void readAdditionalSaveData(CompoundTag tag);
    protected abstract void addAdditionalSaveData(CompoundTag tag);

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
    @Override public String toString() { return getClass().getSimpleName() + "[" + id + " at " + position + "]"; }

    // position and box
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public double getY(double scale) { return position.y + getBbHeight() * scale; }
    public BlockPos blockPosition() { return blockPosition; }
    public BlockPos getOnPos() { return BlockPos.containing(getX(), getY() - 0.2, getZ()); }
    public BlockState getBlockStateOn() { return level.getBlockState(getOnPos()); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); blockPosition = BlockPos.containing(x, y, z); bb = dimensions.makeBoundingBox(position); }
    public final void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }
    public void moveTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); setYRot(yRot); setXRot(xRot); setOldPosAndRot(); }
    public void moveTo(Vec3 pos) { moveTo(pos.x, pos.y, pos.z, yRot, xRot); }
    public void absMoveTo(double x, double y, double z, float yRot, float xRot) { moveTo(x, y, z, yRot, xRot); }
    public void teleportTo(double x, double y, double z) { moveTo(x, y, z, yRot, xRot); }
    public void setOldPosAndRot() { xo = xOld = getX(); yo = yOld = getY(); zo = zOld = getZ(); yRotO = yRot; xRotO = xRot; }
    public Vec3 getPosition(float partial) { return new Vec3(Mth.lerp(partial, xo, getX()), Mth.lerp(partial, yo, getY()), Mth.lerp(partial, zo, getZ())); }
    public float getEyeHeight() { return dimensions.eyeHeight(); }
    public double getEyeY() { return getY() + getEyeHeight(); }
    public Vec3 getEyePosition() { return new Vec3(getX(), getEyeY(), getZ()); }
    public Vec3 getEyePosition(float partial) { return getPosition(partial).add(0, getEyeHeight(), 0); }
    public AABB getBoundingBox() { return bb; }
    public void setBoundingBox(AABB box) { bb = box; }
    public float getBbWidth() { return dimensions.width(); }
    public float getBbHeight() { return dimensions.height(); }
    public EntityDimensions getDimensions(Pose pose) { return type.getDimensions(); }
    public void refreshDimensions() { dimensions = getDimensions(pose); setPos(position); }
    public void setPose(Pose pose) { this.pose = pose; refreshDimensions(); }
    public double distanceTo(Entity e) { return Math.sqrt(distanceToSqr(e)); }
    public double distanceToSqr(Entity e) { return position.distanceToSqr(e.position()); }
    public double distanceToSqr(Vec3 v) { return position.distanceToSqr(v); }
    public double distanceToSqr(double x, double y, double z) { return position.distanceToSqr(x, y, z); }

    // rotation
    public float getYRot() { return yRot; }
    public void setYRot(float v) { yRot = v; }
    public float getXRot() { return xRot; }
    public void setXRot(float v) { xRot = Mth.clamp(v % 360, -90, 90); }
    public float getYHeadRot() { return 0; }
    public void setYHeadRot(float rot) {}
    public Direction getDirection() { return Direction.fromYRot(yRot); }
    public Vec3 getLookAngle() { return calculateViewVector(xRot, yRot); }
    public Vec3 getViewVector(float partial) { return calculateViewVector(Mth.lerp(partial, xRotO, xRot), Mth.lerp(partial, yRotO, yRot)); }
    protected final Vec3 calculateViewVector(float xRot, float yRot) {
        double p = Math.toRadians(xRot), y = Math.toRadians(-yRot);
        return new Vec3(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }
    public HitResult pick(double distance, float partial, boolean fluids) {
        Vec3 eye = getEyePosition(partial);
        return level.clip(new ClipContext(eye, eye.add(getViewVector(partial).scale(distance)), ClipContext.Block.OUTLINE, fluids ? ClipContext.Fluid.ANY : ClipContext.Fluid.NONE, this));
    }

    // motion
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
    public boolean causeFallDamage(float distance, float multiplier, DamageSource source) { return false; }
    public void moveRelative(float speed, Vec3 input) {
        if (input.lengthSqr() < 1.0E-7) return;
        Vec3 v = (input.lengthSqr() > 1 ? input.normalize() : input).scale(speed);
        double s = Math.sin(Math.toRadians(yRot)), c = Math.cos(Math.toRadians(yRot));
        addDeltaMovement(new Vec3(v.x * c - v.z * s, v.y, v.z * c + v.x * s));
    }
    /** Moves by the vector, stopped by the collision boxes of the blocks in the way (stepping up to maxUpStep). */
    public void move(MoverType mover, Vec3 mv) {
        if (noPhysics) { setPos(position.add(mv)); return; }
        Vec3 c = collide(mv, bb);
        if (maxUpStep() > 0 && (onGround || mv.y < 0 && c.y != mv.y) && (c.x != mv.x || c.z != mv.z)) {
            Vec3 up = collide(new Vec3(mv.x, maxUpStep(), mv.z), bb);
            if (up.horizontalDistanceSqr() > c.horizontalDistanceSqr()) c = up.add(collide(new Vec3(0, -up.y + Math.min(mv.y, 0), 0), bb.move(up)));
        }
        setPos(position.add(c));
        boolean xHit = Math.abs(mv.x - c.x) > 1.0E-5, zHit = Math.abs(mv.z - c.z) > 1.0E-5;
        horizontalCollision = xHit || zHit;
        verticalCollision = mv.y != c.y;
        onGround = verticalCollision && mv.y < 0;
        if (onGround) { if (fallDistance > 0) causeFallDamage(fallDistance, 1, damageSources().fall()); fallDistance = 0; }
        else if (c.y < 0) fallDistance -= (float) c.y;
        setDeltaMovement(xHit ? 0 : deltaMovement.x, verticalCollision ? 0 : deltaMovement.y, zHit ? 0 : deltaMovement.z);
        walkDist += (float) c.horizontalDistance() * 0.6F;
        if (onGround && walkDist > nextStep) { nextStep = walkDist + 1; playStepSound(getOnPos(), getBlockStateOn()); }
    }
    private Vec3 collide(Vec3 mv, AABB box) {
        List<AABB> shapes = new ArrayList<>();
        AABB area = box.expandTowards(mv).inflate(1.0E-7);
        for (BlockPos p : BlockPos.betweenClosed(BlockPos.containing(area.minX, area.minY - 1, area.minZ), BlockPos.containing(area.maxX, area.maxY, area.maxZ)))
            for (AABB s : level.getBlockState(p).getCollisionShape(level, p).toAabbs()) if (s.move(p).intersects(area)) shapes.add(s.move(p));
        double y = clip(shapes, box, mv.y, 1), x = clip(shapes, box.move(0, y, 0), mv.x, 0);
        return new Vec3(x, y, clip(shapes, box.move(x, y, 0), mv.z, 2));
    }
    /** How far the box can go along the axis before touching one of the shapes. */
    private static double clip(List<AABB> shapes, AABB b, double d, int axis) {
        double[] bl = {b.minX, b.minY, b.minZ}, bh = {b.maxX, b.maxY, b.maxZ};
        for (AABB s : shapes) {
            double[] sl = {s.minX, s.minY, s.minZ}, sh = {s.maxX, s.maxY, s.maxZ};
            boolean overlap = true;
            for (int a = 0; a < 3; a++) if (a != axis && (sh[a] <= bl[a] + 1.0E-7 || sl[a] >= bh[a] - 1.0E-7)) overlap = false;
            if (overlap && d > 0 && sl[axis] >= bh[axis] - 1.0E-7) d = Math.min(d, sl[axis] - bh[axis]);
            else if (overlap && d < 0 && sh[axis] <= bl[axis] + 1.0E-7) d = Math.max(d, sh[axis] - bl[axis]);
        }
        return d;
    }
    protected void playStepSound(BlockPos pos, BlockState state) { playSound(state.getSoundType().getStepSound(), 0.15F, 1); }

    // fluids
    protected boolean isInFluid(TagKey<Fluid> tag) {
        AABB b = bb.deflate(0.001);
        for (BlockPos p : BlockPos.betweenClosed(BlockPos.containing(b.minX, b.minY, b.minZ), BlockPos.containing(b.maxX, b.maxY, b.maxZ))) {
            FluidState f = level.getFluidState(p);
            if (f.is(tag) && p.getY() + f.getHeight(level, p) >= b.minY) return true;
        }
        return false;
    }
    public boolean isInWater() { return isInFluid(FluidTags.WATER); }
    public boolean isInLava() { return isInFluid(FluidTags.LAVA); }
    public boolean isInLiquid() { return isInWater() || isInLava(); }
    public boolean canStandOnFluid(FluidState state) { return false; }

    // ticking
    public void tick() { baseTick(); }
    public void baseTick() {
        if (vehicle != null && vehicle.isRemoved()) stopRiding();
        if (remainingFireTicks > 0) remainingFireTicks--;
        if (portalCooldown > 0) portalCooldown--;
        wasTouchingWater = isInWater();
        if (getY() < level.getMinBuildHeight() - 64) onBelowWorld();
    }
    protected void onBelowWorld() { discard(); }
    public void rideTick() { setDeltaMovement(Vec3.ZERO); tick(); if (vehicle != null) setPos(vehicle.getX(), vehicle.getY() + vehicle.getBbHeight(), vehicle.getZ()); }
    public void checkDespawn() {}
    public void handleEntityEvent(byte id) {}
    public void onAddedToLevel() {}
    public void onRemovedFromLevel() {}
    public void startSeenByPlayer(ServerPlayer player) {}
    public void stopSeenByPlayer(ServerPlayer player) {}
    public void setPortalCooldown() { portalCooldown = 300; }
    public boolean isOnPortalCooldown() { return portalCooldown > 0; }

    // damage and removal
    public boolean hurt(DamageSource source, float amount) { if (!isInvulnerableTo(source)) hurtMarked = true; return false; }
    public boolean isInvulnerableTo(DamageSource source) {
        return isRemoved() || invulnerable && !source.isCreativePlayer() && !source.is(DamageTypes.GENERIC_KILL) && !source.is(DamageTypes.FELL_OUT_OF_WORLD);
    }
    public boolean isInvulnerable() { return invulnerable; }
    public void setInvulnerable(boolean v) { invulnerable = v; }
    public void kill() { remove(RemovalReason.KILLED); }
    public void discard() { remove(RemovalReason.DISCARDED); }
    public void remove(RemovalReason reason) { if (removalReason == null) { removalReason = reason; ejectPassengers(); stopRiding(); onRemovedFromLevel(); } }
    public boolean isRemoved() { return removalReason != null; }
    public void unsetRemoved() { removalReason = null; }
    public boolean isAlive() { return !isRemoved(); }
    public boolean isOnFire() { return remainingFireTicks > 0; }
    public boolean fireImmune() { return type.fireImmune(); }

    // flags and kinds
    protected boolean getSharedFlag(int flag) { return (entityData.get(DATA_SHARED_FLAGS_ID) & 1 << flag) != 0; }
    protected void setSharedFlag(int flag, boolean on) { byte b = entityData.get(DATA_SHARED_FLAGS_ID); entityData.set(DATA_SHARED_FLAGS_ID, (byte) (on ? b | 1 << flag : b & ~(1 << flag))); }
    public boolean isShiftKeyDown() { return getSharedFlag(1); }
    public void setShiftKeyDown(boolean v) { setSharedFlag(1, v); }
    public boolean isInvisible() { return getSharedFlag(5); }
    public boolean isSpectator() { return false; }
    public boolean isPickable() { return false; }
    public boolean isPushable() { return false; }
    public boolean canBeHitByProjectile() { return isAlive() && isPickable(); }
    public boolean isAlliedTo(Entity other) { return false; }
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    public void playSound(SoundEvent sound, float volume, float pitch) { if (sound != null) level.playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch); }
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public ItemEntity spawnAtLocation(ItemLike item) { return spawnAtLocation(new ItemStack(item)); }
    public ItemEntity spawnAtLocation(ItemStack stack) {
        if (stack.isEmpty() || level.isClientSide) return null;
        ItemEntity e = new ItemEntity(level, getX(), getY(), getZ(), stack);
        level.addFreshEntity(e);
        return e;
    }

    // riding
    public boolean startRiding(Entity vehicle) {
        if (vehicle == this || vehicle == this.vehicle) return false;
        stopRiding();
        this.vehicle = vehicle; vehicle.passengers.add(this);
        return true;
    }
    public void stopRiding() { if (vehicle != null) { vehicle.passengers.remove(this); vehicle = null; } }
    public void ejectPassengers() { List.copyOf(passengers).forEach(Entity::stopRiding); }
    public Entity getVehicle() { return vehicle; }
    public Entity getRootVehicle() { return vehicle == null ? this : vehicle.getRootVehicle(); }
    public boolean isPassenger() { return vehicle != null; }
    public boolean isVehicle() { return !passengers.isEmpty(); }
    public List<Entity> getPassengers() { return List.copyOf(passengers); }
    public Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }
    public Stream<Entity> getSelfAndPassengers() { return Stream.concat(Stream.of(this), passengers.stream().flatMap(Entity::getSelfAndPassengers)); }

    // saving
    public boolean save(CompoundTag tag) {
        if (isRemoved()) return false;
        tag.putString("id", BuiltInRegistries.ENTITY_TYPE.getKey(type).toString());
        saveWithoutId(tag);
        return true;
    }
    public CompoundTag saveWithoutId(CompoundTag tag) {
        ListTag pos = new ListTag(), motion = new ListTag(), rot = new ListTag(), tagList = new ListTag();
        for (double d : new double[]{getX(), getY(), getZ()}) pos.add(DoubleTag.valueOf(d));
        for (double d : new double[]{deltaMovement.x, deltaMovement.y, deltaMovement.z}) motion.add(DoubleTag.valueOf(d));
        rot.add(FloatTag.valueOf(yRot)); rot.add(FloatTag.valueOf(xRot));
        tags.forEach(t -> tagList.add(StringTag.valueOf(t)));
        tag.put("Pos", pos); tag.put("Motion", motion); tag.put("Rotation", rot); tag.put("Tags", tagList);
        tag.putFloat("FallDistance", fallDistance); tag.putInt("Fire", remainingFireTicks); tag.putBoolean("OnGround", onGround);
        tag.putBoolean("Invulnerable", invulnerable); tag.putBoolean("NoGravity", noGravity); tag.putUUID("UUID", uuid);
        if (customName != null) tag.putString("CustomName", customName.getString());
        addAdditionalSaveData(tag);
        return tag;
    }
    public void load(CompoundTag tag) {
        ListTag pos = tag.getList("Pos", Tag.TAG_DOUBLE), motion = tag.getList("Motion", Tag.TAG_DOUBLE), rot = tag.getList("Rotation", Tag.TAG_FLOAT), tagList = tag.getList("Tags", Tag.TAG_STRING);
        if (pos.size() == 3) moveTo(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2), rot.size() == 2 ? rot.getFloat(0) : 0, rot.size() == 2 ? rot.getFloat(1) : 0);
        if (motion.size() == 3) setDeltaMovement(motion.getDouble(0), motion.getDouble(1), motion.getDouble(2));
        tags.clear();
        for (int i = 0; i < tagList.size(); i++) tags.add(tagList.getString(i));
        fallDistance = tag.getFloat("FallDistance"); remainingFireTicks = tag.getInt("Fire"); onGround = tag.getBoolean("OnGround");
        invulnerable = tag.getBoolean("Invulnerable"); noGravity = tag.getBoolean("NoGravity");
        if (tag.hasUUID("UUID")) uuid = tag.getUUID("UUID");
        if (tag.contains("CustomName")) customName = Component.literal(tag.getString("CustomName"));
        readAdditionalSaveData(tag);
    }

    public enum RemovalReason { KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION }
}
