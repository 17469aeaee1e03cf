// Stand-in for Minecraft's Mob: goal and target selectors.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.PathType;

public abstract class Mob extends LivingEntity {
    protected int xpReward, noActionTime;
    private int ambientSoundTime;
    protected final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
    protected LookControl lookControl = new LookControl(this);
    protected MoveControl moveControl = new MoveControl(this);
    protected JumpControl jumpControl = new JumpControl(this);
    protected PathNavigation navigation;
    private final Sensing sensing = new Sensing(this);
    private LivingEntity target;
    private boolean persistenceRequired, aggressive, noAi;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        navigation = createNavigation(level);
        if (!level.isClientSide) registerGoals();
    }
    public static AttributeSupplier.Builder createMobAttributes() { return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16).add(Attributes.ATTACK_KNOCKBACK); }
    public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        return reason == MobSpawnType.SPAWNER || level.getBlockState(pos.below()).isFaceSturdy(level, pos.below(), Direction.UP);
    }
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
    public boolean isNoAi() { return noAi; }
    public void setPersistenceRequired() { persistenceRequired = true; }
    public boolean isPersistenceRequired() { return persistenceRequired; }
    public boolean removeWhenFarAway(double distanceSqr) { return true; }
    protected boolean shouldDespawnInPeaceful() { return false; }
    public int getMaxSpawnClusterSize() { return 4; }
    public int getMaxHeadXRot() { return 40; }
    public int getMaxHeadYRot() { return 75; }
    /** Paths are straight lines here, so path costs change nothing. */
    public void setPathfindingMalus(PathType type, float malus) {}
    @Override public void setSpeed(float s) { super.setSpeed(s); setZza(s); }
    @Override protected boolean isImmobile() { return super.isImmobile() || noAi; }

    @Override protected final void serverAiStep() {
        noActionTime++;
        sensing.tick(); targetSelector.tick(); goalSelector.tick(); navigation.tick();
        customServerAiStep();
        moveControl.tick(); lookControl.tick(); jumpControl.tick();
    }
    protected void customServerAiStep() {}
    @Override public void baseTick() {
        super.baseTick();
        if (isAlive() && !level().isClientSide && random.nextInt(1000) < ambientSoundTime++) { ambientSoundTime = -80; playSound(getAmbientSound(), 1, 1); }
    }
    protected SoundEvent getAmbientSound() { return null; }

    /** Hits the target for ATTACK_DAMAGE, with ATTACK_KNOCKBACK. */
    public boolean doHurtTarget(Entity target) {
        boolean hit = target.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
        double kb = getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK) ? getAttributeValue(Attributes.ATTACK_KNOCKBACK) : 0;
        if (hit && kb > 0 && target instanceof LivingEntity l) { double r = Math.toRadians(getYRot()); l.knockback(kb * 0.5, Math.sin(r), -Math.cos(r)); }
        return hit;
    }
    public boolean isWithinMeleeAttackRange(LivingEntity target) { double r = Math.sqrt(2.04) - 0.6; return getBoundingBox().inflate(r, 0, r).intersects(target.getBoundingBox()); }
    @Override public boolean hurt(DamageSource source, float amount) { noActionTime = 0; return super.hurt(source, amount); }

    /** Vanilla's rule: gone in peaceful if it must be, past 128 blocks from every player, or now and then past 32 after 30 idle seconds. */
    @Override public void checkDespawn() {
        if (level().getDifficulty() == Difficulty.PEACEFUL && shouldDespawnInPeaceful()) { discard(); return; }
        Player p = level().getNearestPlayer(this, -1);
        if (persistenceRequired || isPassenger() || p == null) { noActionTime = 0; return; }
        double d = p.distanceToSqr(this);
        if (d > 128 * 128 && removeWhenFarAway(d) || noActionTime > 600 && random.nextInt(800) == 0 && d > 32 * 32 && removeWhenFarAway(d)) discard();
        else if (d < 32 * 32) noActionTime = 0;
    }

    @Override public InteractionResult interact(Player player, InteractionHand hand) { return isAlive() ? mobInteract(player, hand) : InteractionResult.PASS; }
    protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    @Override public void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); tag.putBoolean("PersistenceRequired", persistenceRequired); tag.putBoolean("NoAI", noAi); }
    @Override public void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); persistenceRequired = tag.getBoolean("PersistenceRequired"); noAi = tag.getBoolean("NoAI"); }
}
