// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    public final WalkAnimationState walkAnimation = new WalkAnimationState();
    public int hurtTime, deathTime;
    public float yBodyRot, yBodyRotO, yHeadRot, yHeadRotO, xxa, zza;
    protected boolean jumping, dead;
    private float speed, health;
    private int noJumpDelay, fallFlyTicks, lastHurtByMobTimestamp;
    private LivingEntity lastHurtByMob;
    private BlockPos sleepingPos;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); attributes = new AttributeMap(DefaultAttributes.getSupplier(type)); setHealth(getMaxHealth()); }
    public static AttributeSupplier.Builder createLivingAttributes() { return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.ARMOR).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.STEP_HEIGHT).add(Attributes.GRAVITY).add(Attributes.JUMP_STRENGTH); }
    public AttributeInstance getAttribute(Holder<Attribute> a) { return attributes.getInstance(a); }
    public double getAttributeValue(Holder<Attribute> a) { return attributes.getValue(a); }
    public float getHealth() { return health; }
    public void setHealth(float h) { health = Mth.clamp(h, 0, getMaxHealth()); }
    public final float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public void heal(float amount) { if (getHealth() > 0) setHealth(getHealth() + amount); }
    public boolean isDeadOrDying() { return getHealth() <= 0; }
    public boolean isAlive() { return !isRemoved() && getHealth() > 0; }
    public float maxUpStep() { return (float) getAttributeValue(Attributes.STEP_HEIGHT); }
    protected double getDefaultGravity() { return getAttributeValue(Attributes.GRAVITY); }
    public float getSpeed() { return speed; }
    public void setSpeed(float s) { speed = s; }
    public void setXxa(float v) { xxa = v; }
    public void setZza(float v) { zza = v; }
    public void setJumping(boolean j) { jumping = j; }
    public boolean isBaby() { return false; }
    public float getScale() { return isBaby() ? 0.5F : 1; }
    public EntityDimensions getDefaultDimensions(Pose pose) { return getType().getDimensions().scale(getScale()); }
    public EntityDimensions getDimensions(Pose pose) { return getDefaultDimensions(pose); }
    public boolean isPickable() { return !isRemoved(); }
    public ResourceKey<LootTable> getDefaultLootTable() { return getType().getDefaultLootTable(); }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
    /**
     * Empty in this stub; Minecraft plays the arm swing.
     */
    public void swing(InteractionHand hand) {}
    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect); }
    public boolean addEffect(MobEffectInstance e) { return addEffect(e, null); }
    /**
     * Replaces the effect unless the old amplifier is higher, ignoring duration; Minecraft keeps
     * the longer duration at an equal amplifier.
     */
    public boolean addEffect(MobEffectInstance e, Entity source) { MobEffectInstance old = activeEffects.get(e.getEffect()); if (old != null && old.getAmplifier() > e.getAmplifier()) return false; activeEffects.put(e.getEffect(), e); return true; }
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }
    public void setLastHurtByMob(LivingEntity e) { lastHurtByMob = e; lastHurtByMobTimestamp = tickCount; }
    public boolean canAttack(LivingEntity target) { return !(target instanceof Player && level().getDifficulty() == Difficulty.PEACEFUL) && target.canBeSeenAsEnemy(); }
    public boolean canBeSeenAsEnemy() { return canBeSeenByAnyone(); }
    public boolean canBeSeenByAnyone() { return !isSpectator() && isAlive(); }
    /**
     * Minecraft also returns false across levels or beyond 128 blocks; this stub only clips.
     */
    public boolean hasLineOfSight(Entity e) { return level().clip(new ClipContext(getEyePosition(), e.getEyePosition(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).getType() == HitResult.Type.MISS; }
    public void knockback(double strength, double x, double z) {
        strength *= 1 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE); Vec3 v = getDeltaMovement(), k = new Vec3(x, 0, z).normalize().scale(strength);
        if (strength > 0) setDeltaMovement(v.x / 2 - k.x, onGround() ? Math.min(0.4, v.y / 2 + strength) : v.y, v.z / 2 - k.z);
    }
    public boolean hurt(DamageSource source, float amount) {
        // A hit while invulnerableTime exceeds 10 is refused outright, where Minecraft applies the
        // excess over the last hit. Armor uses zero toughness, so armor 10 against 4 damage leaves
        // 4 × (1 − 8/25) = 2.72.
        if (isInvulnerableTo(source) || level().isClientSide || isDeadOrDying() || invulnerableTime > 10) return false; double armor = getAttributeValue(Attributes.ARMOR); setHealth(getHealth() - amount * (float) (1 - Mth.clamp(armor - amount / 2, armor * 0.2, 20) / 25));
        invulnerableTime = 20; hurtTime = 10; hurtMarked = true; Entity attacker = source.getEntity();
        if (attacker instanceof LivingEntity l) setLastHurtByMob(l); if (attacker != null) knockback(0.4, attacker.getX() - getX(), attacker.getZ() - getZ());
        // On a killing hit, only a main-hand totem held by a ServerPlayer saves, and it grants
        // only Regeneration; Minecraft checks both hands for any living entity and also adds
        // Absorption and Fire Resistance.
        if (!isDeadOrDying()) playSound(getHurtSound(source), 1, 1);
        else if (getItemInHand(InteractionHand.MAIN_HAND).is(Items.TOTEM_OF_UNDYING) && this instanceof ServerPlayer player) {
            CriteriaTriggers.USED_TOTEM.trigger(player, getMainHandItem().copy()); getMainHandItem().shrink(1); setHealth(1); activeEffects.clear(); addEffect(new MobEffectInstance(MobEffects.REGENERATION, 900, 1));
        } else { playSound(getDeathSound(), 1, 1); die(source); }
        return true;
    }
    public void die(DamageSource source) { if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled() || dead) return; dead = true; level().broadcastEntityEvent(this, (byte) 3); setPose(Pose.DYING); }
    protected void onBelowWorld() { hurt(damageSources().fellOutOfWorld(), 4); }
    /**
     * Null in this stub; Minecraft defaults to the generic hurt and death sounds.
     */
    protected SoundEvent getHurtSound(DamageSource source) { return null; }
    protected SoundEvent getDeathSound() { return null; }
    public boolean isSleeping() { return sleepingPos != null; }
    public void startSleeping(BlockPos pos) { sleepingPos = pos.immutable(); setPose(Pose.SLEEPING); setPos(pos.getX() + 0.5, pos.getY() + 0.6875, pos.getZ() + 0.5); setDeltaMovement(Vec3.ZERO); }
    public void stopSleeping() { sleepingPos = null; setPose(Pose.STANDING); }
    public boolean isFallFlying() { return getSharedFlag(7); }
    protected void setFallFlying(boolean on) { setSharedFlag(7, on); fallFlyTicks = 0; }
    public void baseTick() {
        super.baseTick(); yHeadRotO = yHeadRot; yBodyRotO = yBodyRot; if (hurtTime > 0) hurtTime--; if (invulnerableTime > 0) invulnerableTime--;
        if (lastHurtByMob != null && (!lastHurtByMob.isAlive() || tickCount - lastHurtByMobTimestamp > 100)) lastHurtByMob = null; if (isDeadOrDying() && ++deathTime >= 20 && !level().isClientSide) remove(RemovalReason.KILLED);
        if (!level().isClientSide) for (MobEffectInstance e : List.copyOf(activeEffects.values())) if (!e.tick(this)) activeEffects.remove(e.getEffect());
    }
    public void tick() { super.tick(); if (!isRemoved()) aiStep(); if (getDeltaMovement().horizontalDistanceSqr() > 0.0025) yBodyRot = getYRot(); walkAnimation.update((float) Math.min(4 * Math.sqrt(Mth.square((float) (getX() - xo)) + Mth.square((float) (getZ() - zo))), 1), 0.4F); }
    protected boolean isImmobile() { return isDeadOrDying() || isSleeping(); }
    protected void serverAiStep() {}
    public void aiStep() {
        if (noJumpDelay > 0) noJumpDelay--; if (isImmobile()) { jumping = false; xxa = zza = 0; } else if (!level().isClientSide) serverAiStep();
        // Uses the raw attribute even in water; Minecraft applies the block's jump factor and Jump
        // Boost, and swims up slowly in liquids.
        if (jumping && (onGround() || isInWater()) && noJumpDelay == 0) { setDeltaMovement(getDeltaMovement().x, getAttributeValue(Attributes.JUMP_STRENGTH), getDeltaMovement().z); noJumpDelay = 10; }
        ItemStack chest = getItemBySlot(EquipmentSlot.CHEST); if (isFallFlying() && (onGround() || isPassenger() || !chest.getItem().canElytraFly(chest, this))) { if (!level().isClientSide) setFallFlying(false); }
        else if (isFallFlying()) chest.getItem().elytraFlightTick(chest, this, ++fallFlyTicks); travel(new Vec3(xxa, 0, zza));
    }
    public void travel(Vec3 input) {
        // Ground friction is fixed at 0.546 (0.6 × 0.91); Minecraft reads each block's friction.
        boolean fly = isFallFlying(), water = !fly && isInWater() && !canStandOnFluid(level().getFluidState(blockPosition())); float f = fly ? 0.99F : water ? 0.8F : onGround() ? 0.546F : 0.91F; if (fly) addDeltaMovement(getLookAngle().multiply(0.05, getLookAngle().y < 0 ? 0.05 : 0, 0.05)); else moveRelative(water ? 0.02F : onGround() ? getSpeed() * 0.21600002F / (f * f * f) : 0.02F, input);
        move(MoverType.SELF, getDeltaMovement()); Vec3 v = getDeltaMovement(); setDeltaMovement(v.x * f, water ? v.y * f - getGravity() / 16 : (v.y - getGravity() / (fly ? 4 : 1)) * 0.98, v.z * f);
    }
    public void addAdditionalSaveData(CompoundTag tag) { tag.putFloat("Health", getHealth()); }
    public void readAdditionalSaveData(CompoundTag tag) { setHealth(tag.getFloat("Health")); }
}
