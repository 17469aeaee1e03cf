// Stand-in for Minecraft's LivingEntity: attributes, health, damage, death, effects, equipment and movement physics.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
    private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.defineId(LivingEntity.class, EntityDataSerializers.FLOAT);
    private final AttributeMap attributes;
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    public final WalkAnimationState walkAnimation = new WalkAnimationState();
    public int hurtTime, deathTime;
    public float yBodyRot, yBodyRotO, yHeadRot, yHeadRotO, xxa, yya, zza;
    protected boolean jumping, dead;
    protected float lastHurt;
    private float speed;
    private int noJumpDelay, fallFlyTicks, lastHurtByMobTimestamp;
    private LivingEntity lastHurtByMob;
    private BlockPos sleepingPos;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        setHealth(getMaxHealth());
    }
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { builder.define(DATA_HEALTH_ID, 1.0F); }
    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.ARMOR).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.STEP_HEIGHT)
                .add(Attributes.GRAVITY).add(Attributes.JUMP_STRENGTH).add(Attributes.SAFE_FALL_DISTANCE);
    }

    // attributes and health
    public AttributeMap getAttributes() { return attributes; }
    public AttributeInstance getAttribute(Holder<Attribute> a) { return attributes.getInstance(a); }
    public double getAttributeValue(Holder<Attribute> a) { return attributes.getValue(a); }
    public float getHealth() { return entityData.get(DATA_HEALTH_ID); }
    public void setHealth(float h) { entityData.set(DATA_HEALTH_ID, Math.max(0, Math.min(h, getMaxHealth()))); }
    public final float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public void heal(float amount) { if (getHealth() > 0) setHealth(getHealth() + amount); }
    public boolean isDeadOrDying() { return getHealth() <= 0; }
    @Override public boolean isAlive() { return !isRemoved() && getHealth() > 0; }
    @Override public float maxUpStep() { return (float) getAttributeValue(Attributes.STEP_HEIGHT); }
    @Override protected double getDefaultGravity() { return getAttributeValue(Attributes.GRAVITY); }
    public float getSpeed() { return speed; }
    public void setSpeed(float s) { speed = s; }
    public void setXxa(float v) { xxa = v; }
    public void setZza(float v) { zza = v; }
    public void setJumping(boolean j) { jumping = j; }
    public boolean isBaby() { return false; }
    public float getScale() { return isBaby() ? 0.5F : 1; }
    public EntityDimensions getDefaultDimensions(Pose pose) { return getType().getDimensions().scale(getScale()); }
    @Override public EntityDimensions getDimensions(Pose pose) { return pose == Pose.SLEEPING ? EntityDimensions.fixed(0.2F, 0.2F) : getDefaultDimensions(pose); }
    @Override public float getYHeadRot() { return yHeadRot; }
    @Override public void setYHeadRot(float r) { yHeadRot = r; }
    @Override public boolean isPickable() { return !isRemoved(); }
    @Override public boolean isPushable() { return isAlive() && !isSpectator(); }
    public ResourceKey<LootTable> getDefaultLootTable() { return getType().getDefaultLootTable(); }

    // equipment
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
    public void swing(InteractionHand hand) {}

    // effects
    public boolean addEffect(MobEffectInstance e) { return addEffect(e, null); }
    public boolean addEffect(MobEffectInstance e, Entity source) {
        MobEffectInstance old = activeEffects.get(e.getEffect());
        if (old != null && old.getAmplifier() > e.getAmplifier()) return false;
        activeEffects.put(e.getEffect(), e);
        return true;
    }
    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }

    // combat
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }
    public void setLastHurtByMob(LivingEntity e) { lastHurtByMob = e; lastHurtByMobTimestamp = tickCount; }
    public boolean canAttack(LivingEntity target) { return !(target instanceof Player && level().getDifficulty() == Difficulty.PEACEFUL) && target.canBeSeenAsEnemy(); }
    public boolean canBeSeenAsEnemy() { return !isInvulnerable() && canBeSeenByAnyone(); }
    public boolean canBeSeenByAnyone() { return !isSpectator() && isAlive(); }
    public boolean hasLineOfSight(Entity e) {
        Vec3 a = getEyePosition(), b = e.getEyePosition();
        return e.level() == level() && b.distanceTo(a) <= 128 && level().clip(new ClipContext(a, b, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).getType() == HitResult.Type.MISS;
    }
    public void knockback(double strength, double x, double z) {
        strength *= 1 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
        if (strength <= 0) return;
        hasImpulse = true;
        Vec3 v = getDeltaMovement(), k = new Vec3(x, 0, z).normalize().scale(strength);
        setDeltaMovement(v.x / 2 - k.x, onGround() ? Math.min(0.4, v.y / 2 + strength) : v.y, v.z / 2 - k.z);
    }
    /** Vanilla's damage rule: 20 ticks of invulnerability in which only a bigger hit counts (for the difference). */
    @Override public boolean hurt(DamageSource source, float amount) {
        if (isInvulnerableTo(source) || level().isClientSide || isDeadOrDying()) return false;
        if (isSleeping()) stopSleeping();
        boolean full = invulnerableTime <= 10;
        if (!full && amount <= lastHurt) return false;
        actuallyHurt(source, full ? amount : amount - lastHurt);
        lastHurt = amount;
        if (full) { invulnerableTime = 20; hurtTime = 10; hurtMarked = true; }
        Entity attacker = source.getEntity();
        if (attacker instanceof LivingEntity l) setLastHurtByMob(l);
        if (full && attacker != null) knockback(0.4, attacker.getX() - getX(), attacker.getZ() - getZ());
        if (isDeadOrDying()) { if (!checkTotemDeathProtection(source)) { playSound(getDeathSound(), 1, 1); die(source); } }
        else if (full) playSound(getHurtSound(source), 1, 1);
        return true;
    }
    /** Armour takes its vanilla share of the damage. */
    protected void actuallyHurt(DamageSource source, float amount) { double armor = getAttributeValue(Attributes.ARMOR); setHealth(getHealth() - amount * (float) (1 - Mth.clamp(armor - amount / 2, armor * 0.2, 20) / 25)); }
    private boolean checkTotemDeathProtection(DamageSource source) {
        if (source.is(DamageTypes.GENERIC_KILL) || source.is(DamageTypes.FELL_OUT_OF_WORLD)) return false;
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = getItemInHand(hand);
            if (!stack.is(Items.TOTEM_OF_UNDYING)) continue;
            ItemStack used = stack.copy();
            stack.shrink(1);
            if (this instanceof ServerPlayer player) CriteriaTriggers.USED_TOTEM.trigger(player, used);
            setHealth(1); activeEffects.clear();
            addEffect(new MobEffectInstance(MobEffects.REGENERATION, 900, 1));
            return true;
        }
        return false;
    }
    /** Posts NeoForge's LivingDeathEvent; a cancelled event leaves the entity as it is. */
    public void die(DamageSource source) {
        if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled() || isRemoved() || dead) return;
        dead = true;
        if (level() instanceof ServerLevel server) dropCustomDeathLoot(server, source, source.getEntity() instanceof Player);
        level().broadcastEntityEvent(this, (byte) 3);
        setPose(Pose.DYING);
    }
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean playerKill) {}
    @Override public void kill() { hurt(damageSources().genericKill(), Float.MAX_VALUE); }
    @Override protected void onBelowWorld() { hurt(damageSources().fellOutOfWorld(), 4); }
    @Override public boolean causeFallDamage(float distance, float multiplier, DamageSource source) {
        int damage = (int) Math.ceil(distance - getAttributeValue(Attributes.SAFE_FALL_DISTANCE));
        return damage > 0 && hurt(source, damage * multiplier);
    }
    protected SoundEvent getHurtSound(DamageSource source) { return null; }
    protected SoundEvent getDeathSound() { return null; }

    // sleeping
    public boolean isSleeping() { return sleepingPos != null; }
    public void startSleeping(BlockPos pos) { sleepingPos = pos.immutable(); setPose(Pose.SLEEPING); setPos(pos.getX() + 0.5, pos.getY() + 0.6875, pos.getZ() + 0.5); setDeltaMovement(Vec3.ZERO); }
    public void stopSleeping() { sleepingPos = null; setPose(Pose.STANDING); }

    // gliding
    public boolean isFallFlying() { return getSharedFlag(7); }
    protected void setFallFlying(boolean on) { setSharedFlag(7, on); fallFlyTicks = 0; }

    // ticking and movement
    @Override public void baseTick() {
        super.baseTick();
        yHeadRotO = yHeadRot; yBodyRotO = yBodyRot;
        if (hurtTime > 0) hurtTime--;
        if (invulnerableTime > 0) invulnerableTime--;
        if (lastHurtByMob != null && (!lastHurtByMob.isAlive() || tickCount - lastHurtByMobTimestamp > 100)) lastHurtByMob = null;
        if (isDeadOrDying() && ++deathTime >= 20 && !level().isClientSide) remove(RemovalReason.KILLED);
        if (!level().isClientSide) for (MobEffectInstance e : List.copyOf(activeEffects.values())) if (!e.tick(this)) activeEffects.remove(e.getEffect());
    }
    @Override public void tick() {
        super.tick();
        if (!isRemoved()) aiStep();
        if (getDeltaMovement().horizontalDistanceSqr() > 0.0025) yBodyRot = getYRot();
        walkAnimation.update((float) Math.min(4 * Math.sqrt(Mth.square((float) (getX() - xo)) + Mth.square((float) (getZ() - zo))), 1), 0.4F);
    }
    protected boolean isImmobile() { return isDeadOrDying() || isSleeping(); }
    protected void serverAiStep() {}
    public void aiStep() {
        if (noJumpDelay > 0) noJumpDelay--;
        if (isImmobile()) { jumping = false; xxa = zza = 0; }
        else if (!level().isClientSide) serverAiStep();
        if (jumping && (onGround() || isInWater()) && noJumpDelay == 0) { setDeltaMovement(getDeltaMovement().x, getAttributeValue(Attributes.JUMP_STRENGTH), getDeltaMovement().z); hasImpulse = true; noJumpDelay = 10; }
        xxa *= 0.98F; zza *= 0.98F;
        if (isFallFlying()) {
            ItemStack chest = getItemBySlot(EquipmentSlot.CHEST);
            if (onGround() || isPassenger() || !chest.getItem().canElytraFly(chest, this)) { if (!level().isClientSide) setFallFlying(false); }
            else chest.getItem().elytraFlightTick(chest, this, ++fallFlyTicks);
        }
        travel(new Vec3(xxa, yya, zza));
    }
    protected float getFlyingSpeed() { return 0.02F; }
    /** Gliding (elytra), swimming, or walking with ground friction and gravity. */
    public void travel(Vec3 input) {
        double g = getGravity();
        if (isFallFlying()) {
            Vec3 v = getDeltaMovement(), look = getLookAngle();
            double pitch = Math.toRadians(getXRot()), hl = Math.sqrt(look.x * look.x + look.z * look.z), hv = v.horizontalDistance(), c = Math.cos(pitch);
            c = c * c * Math.min(1, look.length() / 0.4);
            v = v.add(0, g * (-1 + c * 0.75), 0);
            if (v.y < 0 && hl > 0) { double d = v.y * -0.1 * c; v = v.add(look.x * d / hl, d, look.z * d / hl); }
            if (pitch < 0 && hl > 0) { double d = hv * -Math.sin(pitch) * 0.04; v = v.add(-look.x * d / hl, d * 3.2, -look.z * d / hl); }
            if (hl > 0) v = v.add((look.x / hl * hv - v.x) * 0.1, 0, (look.z / hl * hv - v.z) * 0.1);
            setDeltaMovement(v.multiply(0.99, 0.98, 0.99));
            move(MoverType.SELF, getDeltaMovement());
        } else if (isInWater() && !canStandOnFluid(level().getFluidState(blockPosition()))) {
            moveRelative(0.02F, input);
            move(MoverType.SELF, getDeltaMovement());
            setDeltaMovement(getDeltaMovement().scale(0.8).add(0, -g / 16, 0));
        } else {
            float friction = onGround() ? 0.546F : 0.91F;
            moveRelative(onGround() ? getSpeed() * (0.21600002F / (friction * friction * friction)) : getFlyingSpeed(), input);
            move(MoverType.SELF, getDeltaMovement());
            Vec3 v = getDeltaMovement();
            setDeltaMovement(v.x * friction, (v.y - g) * 0.98, v.z * friction);
        }
    }

    @Override public void addAdditionalSaveData(CompoundTag tag) { tag.putFloat("Health", getHealth()); tag.putBoolean("FallFlying", isFallFlying()); tag.put("attributes", attributes.save()); }
    @Override public void readAdditionalSaveData(CompoundTag tag) {
        attributes.load(tag.getList("attributes", Tag.TAG_COMPOUND));
        if (tag.contains("Health")) setHealth(tag.getFloat("Health"));
        if (tag.getBoolean("FallFlying")) setFallFlying(true);
    }
}
