// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.ai.sensing.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;

public abstract class Mob extends LivingEntity {
    protected int xpReward;
    private int ambientSoundTime;
    protected final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
    protected LookControl lookControl = new LookControl(this);
    protected MoveControl moveControl = new MoveControl(this);
    protected JumpControl jumpControl = new JumpControl(this);
    protected PathNavigation navigation;
    private final Sensing sensing = new Sensing(this);
    private LivingEntity target;
    private boolean persistenceRequired, aggressive;
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); navigation = createNavigation(level); if (!level.isClientSide) registerGoals(); }
    public static AttributeSupplier.Builder createMobAttributes() { return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16).add(Attributes.ATTACK_KNOCKBACK); }
    public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) { return reason == MobSpawnType.SPAWNER || level.getBlockState(pos.below()).isFaceSturdy(level, pos.below(), Direction.UP); }
    protected void registerGoals() {}
    protected PathNavigation createNavigation(Level level) { return new GroundPathNavigation(this, level); }
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData group) { return group; }
    public LookControl getLookControl() { return lookControl; }
    public MoveControl getMoveControl() { return moveControl; }
    public JumpControl getJumpControl() { return jumpControl; }
    public PathNavigation getNavigation() { return navigation; }
    public Sensing getSensing() { return sensing; }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public boolean isAggressive() { return aggressive; }
    public void setAggressive(boolean a) { aggressive = a; }
    /**
     * Always false; Minecraft reads the mob's NoAI flag.
     */
    public boolean isNoAi() { return false; }
    public void setPersistenceRequired() { persistenceRequired = true; }
    public boolean isPersistenceRequired() { return persistenceRequired; }
    public boolean removeWhenFarAway(double distanceSqr) { return true; }
    protected boolean shouldDespawnInPeaceful() { return false; }
    public int getMaxSpawnClusterSize() { return 4; }
    public int getMaxHeadXRot() { return 40; }
    public int getMaxHeadYRot() { return 75; }
    /**
     * Ignored in this stub; Minecraft stores the malus for pathfinding.
     */
    public void setPathfindingMalus(PathType type, float malus) {}
    public void setSpeed(float s) { super.setSpeed(s); setZza(s); }
    /**
     * Sensing is not ticked, unlike Minecraft, which clears its seen and unseen cache first on
     * each step.
     */
    protected final void serverAiStep() { targetSelector.tick(); goalSelector.tick(); navigation.tick(); customServerAiStep(); moveControl.tick(); lookControl.tick(); jumpControl.tick(); }
    protected void customServerAiStep() {}
    public void baseTick() { super.baseTick(); if (isAlive() && !level().isClientSide && random.nextInt(1000) < ambientSoundTime++) { ambientSoundTime = -80; playSound(getAmbientSound(), 1, 1); } }
    protected SoundEvent getAmbientSound() { return null; }
    public boolean doHurtTarget(Entity target) { boolean hit = target.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); if (hit && target instanceof LivingEntity l) l.knockback(getAttributeValue(Attributes.ATTACK_KNOCKBACK) / 2, Math.sin(Math.toRadians(getYRot())), -Math.cos(Math.toRadians(getYRot()))); return hit; }
    public boolean isWithinMeleeAttackRange(LivingEntity target) { double r = Math.sqrt(2.04) - 0.6; return getBoundingBox().inflate(r, 0, r).intersects(target.getBoundingBox()); }
    /**
     * Only the 128-block hard despawn is done; Minecraft also randomly despawns idle mobs beyond
     * 32 blocks.
     */
    public void checkDespawn() { Player p = level().getNearestPlayer(this, -1); if (level().getDifficulty() == Difficulty.PEACEFUL && shouldDespawnInPeaceful() || !persistenceRequired && !isPassenger() && p != null && p.distanceToSqr(this) > 16384 && removeWhenFarAway(p.distanceToSqr(this))) discard(); }
    /**
     * Goes straight to mobInteract; Minecraft first handles leads and name tags.
     */
    public InteractionResult interact(Player player, InteractionHand hand) { return isAlive() ? mobInteract(player, hand) : InteractionResult.PASS; }
    protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
}
