/*
 * Defines a hostile mob, animated with Geckolib, whose attacks run as a two-stage action stored in
 * one synced integer: 0 for none, 1 for a warning stance, 2 for a ram. When setTarget accepts a
 * new player it can see, it starts the warning. During the warning, ActionGoal and tick keep the
 * mob rooted, and the melee goal is switched off. After the warning, the melee goal's call to
 * doHurtTarget only starts a ram; tick then deals the real hit two ticks in and ends the ram after
 * eight. The animation controllers read the same synced value on the client.
 */
package evvomex.thesift.entity;

import java.util.EnumSet;

import evvomex.thesift.sound.ModSounds;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public final class NesterEntity extends Monster implements GeoEntity {
    public static final float MODEL_SCALE = 2.0F;
    public static final float WIDTH = 0.95F;
    public static final float HEIGHT = 2.25F;
    public static final float EYE_HEIGHT = 2.06F;
    /**
     * Length of the warning stance in ticks, which is 1.6 seconds at the standard 20 ticks per
     * second; tick counts warningTicks down from this value.
     */
    private static final int WARNING_TICKS = 32;
    /**
     * A ram runs until ramAge reaches 8 ticks after doHurtTarget started it, and then tick clears
     * the action.
     */
    private static final int RAM_TICKS = 8;
    /**
     * Damage lands on the ram's second tick, one tick after the forward nudge is applied.
     */
    private static final int RAM_DAMAGE_TICK = 2;
    /**
     * Synced action state: 0 means no action, 1 means warning, 2 means ram. isWarning,
     * isPerformingAction and both animation controllers depend on these exact values.
     */
    private static final EntityDataAccessor<Integer> DATA_ACTION = SynchedEntityData.defineId(
            NesterEntity.class,
            EntityDataSerializers.INT
    );
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");
    private static final RawAnimation WARNING = RawAnimation.begin().thenPlayAndHold("warning");
    private static final RawAnimation RAM = RawAnimation.begin().thenPlayAndHold("ram");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Ticks left in the warning stance; while this is above zero, tick skips all ram handling.
     */
    private int warningTicks;
    /**
     * Ticks since the current ram began, or -1 when no ram is running; tick recomputes it from
     * game time instead of incrementing it.
     */
    private int ramAge = -1;
    private LivingEntity ramTarget;
    private long ramStartedAt;
    /**
     * Earliest game time at which doHurtTarget may start another ram. It is set to 20 ticks after
     * the previous start, so at most one ram begins per second.
     */
    private long nextRamTick;

    public NesterEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.xpReward = 7;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 30.0)
                .add(Attributes.MOVEMENT_SPEED, 0.33)
                .add(Attributes.ATTACK_DAMAGE, 6.0)
                .add(Attributes.ATTACK_KNOCKBACK, 0.35)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.2)
                .add(Attributes.FOLLOW_RANGE, 28.0)
                .add(Attributes.STEP_HEIGHT, 1.0);
    }

    public static boolean checkNesterSpawnRules(
            EntityType<NesterEntity> type,
            ServerLevelAccessor level,
            MobSpawnType reason,
            BlockPos pos,
            RandomSource random
    ) {
        // Uses exactly the seedling's spawn conditions.
        return SeedlingEntity.checkSeedlingSpawnRules(type, level, reason, pos, random);
    }

    @Override
    public boolean isInvulnerableTo(DamageSource source) {
        // Damage that SifterFamily classifies as drool never hurts this mob.
        return SifterFamily.isDroolDamage(source) || super.isInvulnerableTo(source);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_ACTION, 0);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // ActionGoal at priority 1 claims move, jump and look during the warning, so the stroll
        // and look goals below it cannot take over.
        this.goalSelector.addGoal(1, new ActionGoal());
        // Approaches at 1.18 times base speed and refuses to start or continue while warning. Its
        // attack calls land in doHurtTarget below, which starts a ram instead of hitting at once.
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.18, false) {
            @Override
            public boolean canUse() {
                return !NesterEntity.this.isWarning() && super.canUse();
            }

            @Override
            public boolean canContinueToUse() {
                return !NesterEntity.this.isWarning() && super.canContinueToUse();
            }
        });
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.95));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        // Looks at other mobs within 6 blocks, starting with a probability of 0.02 per check.
        this.goalSelector.addGoal(7, new LookAtPlayerGoal(this, Mob.class, 6.0F, 0.02F));
        this.goalSelector.addGoal(8, new RandomLookAroundGoal(this));
        // Retaliates against attackers first. It then hunts players that SifterFamily does not
        // report as disguised, then any living entity that SculkerFamily marks as a sifter enemy.
        // Both searches use a random interval of 10 and require sight.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(
                this,
                Player.class,
                10,
                true,
                false,
                target -> !SifterFamily.isDisguised(target)
        ));
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(
                this,
                LivingEntity.class,
                10,
                true,
                false,
                target -> SculkerFamily.isSifterEnemy(target)
        ));
    }

    @Override
    public boolean canAttack(LivingEntity target) {
        // On peaceful no target is ever valid, so setTarget skips the warning and ram checks fail.
        return this.level().getDifficulty() != Difficulty.PEACEFUL && super.canAttack(target);
    }

    @Override
    protected boolean shouldDespawnInPeaceful() {
        // Stays in the world on peaceful; tick keeps it passive there by clearing its target every
        // tick.
        return false;
    }

    @Override
    public boolean isPreventingPlayerRest(Player player) {
        // Blocks nearby sleeping on every difficulty except peaceful.
        return this.level().getDifficulty() != Difficulty.PEACEFUL;
    }

    @Override
    public void setTarget(LivingEntity target) {
        // Captured before the super call so that re-setting the same target can be told apart from
        // acquiring a new one.
        LivingEntity previous = this.getTarget();
        super.setTarget(target);
        // The warning starts only when all of these hold: the code is on the server, super kept
        // this exact target, the target is a player, it differs from the previous target, and it
        // is attackable and in sight. Switching from a mob to a player warns; setting the same
        // player again does not.
        if (
                !(this.level() instanceof ServerLevel)
                        || this.getTarget() != target
                        || !(target instanceof Player)
                        || target == previous
                        || !this.canAttack(target)
                        || !this.getSensing().hasLineOfSight(target)
        ) {
            return;
        }

        // Entering the warning cancels any ram in progress by resetting ramAge and ramTarget.
        this.warningTicks = WARNING_TICKS;
        this.ramAge = -1;
        this.ramTarget = null;
        this.entityData.set(DATA_ACTION, 1);
        // Halts the mob at once; tick and ActionGoal repeat this on each later warning tick.
        this.pauseForWarning();
        this.playSound(ModSounds.NESTER_ENRAGED, 1.0F, 1.0F);
    }

    public boolean isPerformingAction() {
        // True during both the warning and the ram; used to block new rams and to silence ambient
        // sounds.
        return this.entityData.get(DATA_ACTION) != 0;
    }

    private boolean isWarning() {
        return this.entityData.get(DATA_ACTION) == 1;
    }

    /**
     * Stops pathing, zeroes the movement inputs and clears horizontal velocity but keeps vertical
     * velocity, so the mob can still fall or float but cannot walk.
     */
    private void pauseForWarning() {
        this.getNavigation().stop();
        this.setSpeed(0.0F);
        this.setXxa(0.0F);
        this.setZza(0.0F);
        this.setDeltaMovement(0.0, this.getDeltaMovement().y, 0.0);
        this.setJumping(false);
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        // Refuses to start a ram while another action runs, before the 20-tick cooldown ends, or
        // for dead, non-living or unattackable targets. Returning false tells the caller no attack
        // happened.
        if (
                this.isPerformingAction()
                        || this.level().getGameTime() < this.nextRamTick
                        || !(target instanceof LivingEntity living)
                        || !living.isAlive()
                        || !this.canAttack(living)
        ) {
            return false;
        }
        // No damage is dealt here. For a ram started at game time 1000, tick nudges at 1001,
        // checks the hit at 1002 and ends the ram at 1008, and the next ram may start at 1020.
        this.ramTarget = living;
        this.ramAge = 0;
        this.ramStartedAt = this.level().getGameTime();
        this.nextRamTick = this.ramStartedAt + 20L;
        this.entityData.set(DATA_ACTION, 2);
        return true;
    }

    @Override
    public void tick() {
        super.tick();
        // All action logic runs on the server; clients see its effects only through DATA_ACTION.
        if (!(this.level() instanceof ServerLevel level)) {
            return;
        }
        if (level.getDifficulty() == Difficulty.PEACEFUL) {
            this.setTarget(null);
            this.setAggressive(false);
            this.clearAction();
            return;
        }
        // While the warning counts down, no ram state is touched.
        if (this.warningTicks > 0) {
            this.pauseForWarning();
            LivingEntity target = this.getTarget();
            // If the target is lost, dies or becomes unattackable, the warning ends early.
            if (target == null || !target.isAlive() || !this.canAttack(target)) {
                this.clearAction();
                return;
            }
            this.getLookControl().setLookAt(target, 30.0F, 30.0F);
            // Pre-decrement: from 32 the stance lasts 32 ticks. The state returns to 0 on the tick
            // the count reaches zero, which lets the melee goal run again.
            if (--this.warningTicks == 0) {
                this.entityData.set(DATA_ACTION, 0);
            }
            return;
        }
        if (this.ramAge < 0) {
            return;
        }
        // The age equals game ticks elapsed since doHurtTarget, so ages 1, 2 and 8 fall at fixed
        // times after the start.
        this.ramAge = (int) (level.getGameTime() - this.ramStartedAt);
        if (this.ramTarget != null && this.ramTarget.isAlive()) {
            this.getLookControl().setLookAt(this.ramTarget, 30.0F, 30.0F);
            // Only on age 1, and only when grounded, adds a flat push of 0.06 toward the target.
            // Zeroing y before normalizing keeps the push horizontal.
            if (this.ramAge == 1 && this.onGround()) {
                Vec3 direction = this.ramTarget.position()
                        .subtract(this.position())
                        .multiply(1.0, 0.0, 1.0)
                        .normalize();
                this.setDeltaMovement(this.getDeltaMovement().add(direction.scale(0.06)));
            }
        }
        // The hit is checked again at age 2. If the target has moved out of reach or sight,
        // changed level, died or become unattackable, no hit happens, and the ram still runs its
        // full length.
        if (this.ramAge == RAM_DAMAGE_TICK && this.canLandRam()) {
            // Pitch varies between 0.9 and 1.0.
            this.playSound(ModSounds.NESTER_ATTACK, 1.0F, 0.9F + this.random.nextFloat() * 0.1F);
            // Calls super to skip this class's doHurtTarget, which would reject the hit because an
            // action is in progress.
            super.doHurtTarget(this.ramTarget);
        }
        // Ends the ram at age 8 or later, so doHurtTarget can start another once the cooldown
        // allows.
        if (this.ramAge >= RAM_TICKS) {
            this.clearAction();
        }
    }

    private boolean canLandRam() {
        return this.ramTarget != null
                && this.ramTarget.isAlive()
                && this.ramTarget.level() == this.level()
                && this.canAttack(this.ramTarget)
                && this.isWithinMeleeAttackRange(this.ramTarget)
                && this.getSensing().hasLineOfSight(this.ramTarget);
    }

    /**
     * Resets both timers and the target and returns the synced state to 0. Called on peaceful,
     * when the warning target is lost, and when a ram ends.
     */
    private void clearAction() {
        this.warningTicks = 0;
        this.ramAge = -1;
        this.ramTarget = null;
        this.entityData.set(DATA_ACTION, 0);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag input) {
        super.readAdditionalSaveData(input);
        // Replace outdated saved base values with the current defaults.
        AttributeInstance speed = this.getAttribute(Attributes.MOVEMENT_SPEED);
        // Speed is compared within a tolerance of 1e-6 because the values are doubles. Base values
        // that match none of the listed values are kept unchanged.
        if (
                speed != null
                        && (
                        Math.abs(speed.getBaseValue() - 0.275) < 1.0e-6
                                || Math.abs(speed.getBaseValue() - 0.31) < 1.0e-6
                )
        ) {
            speed.setBaseValue(0.33);
        }
        AttributeInstance resistance = this.getAttribute(Attributes.KNOCKBACK_RESISTANCE);
        if (resistance != null && (resistance.getBaseValue() == 0.0 || resistance.getBaseValue() == 0.4)) {
            resistance.setBaseValue(0.2);
        }
    }

    @Override
    public int getMaxSpawnClusterSize() {
        // Spawn groups reach 3 in overgrown biomes and 2 elsewhere.
        return TheSiftDimension.isOvergrownBiome(this.level().getBiome(this.blockPosition())) ? 3 : 2;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        // Silent during the warning and the ram; otherwise the aggressive sound plays while a live
        // target is held.
        if (this.isPerformingAction()) {
            return null;
        }
        return this.getTarget() != null && this.getTarget().isAlive()
                ? ModSounds.NESTER_AGGRESSIVE
                : ModSounds.NESTER_AMBIENT;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return ModSounds.NESTER_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return ModSounds.NESTER_DEATH;
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        // Quiet steps at 0.35 volume, with pitch between 0.95 and 1.0.
        this.playSound(ModSounds.NESTER_STEP, 0.35F, 0.95F + this.random.nextFloat() * 0.1F);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Body layer with a 3-tick blend between animations. It plays the warning stance when the
        // state is 1. Otherwise it walks when horizontal speed squared exceeds 0.001 (about 0.03
        // blocks per tick), and idles below that. During a ram this layer keeps running beneath
        // the ram layer.
        controllers.add(new AnimationController<>(this, "body", 3, state -> {
            AnimationController<NesterEntity> controller = state.getController();
            int action = this.entityData.get(DATA_ACTION);
            controller.setAnimationSpeed(1.0);
            if (action == 1) {
                controller.setAnimation(WARNING);
            } else if (this.getDeltaMovement().horizontalDistanceSqr() > 0.001) {
                double speed = Math.sqrt(this.getDeltaMovement().horizontalDistanceSqr());
                // Walk speed scales with movement: 0.1 blocks per tick gives 1.3, and anything
                // above about 0.27 is capped at 1.8.
                controller.setAnimationSpeed(Mth.clamp(1.0 + speed * 3.0, 1.0, 1.8));
                controller.setAnimation(WALK);
            } else {
                controller.setAnimation(IDLE);
            }
            return PlayState.CONTINUE;
        }));
        // Ram layer with no blend. It plays only while the state is 2 and is reset at all other
        // times, so each new ram starts its held animation from the beginning.
        controllers.add(new AnimationController<>(this, "ram", 0, state -> {
            AnimationController<NesterEntity> controller = state.getController();
            if (this.entityData.get(DATA_ACTION) != 2) {
                controller.forceAnimationReset();
                return PlayState.STOP;
            }
            controller.setAnimationSpeed(1.0);
            controller.setAnimation(RAM);
            return PlayState.CONTINUE;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    /**
     * Active while isWarning is true. Goal's default canContinueToUse repeats canUse, so the goal
     * stops once the state leaves 1.
     */
    private final class ActionGoal extends Goal {
        private ActionGoal() {
            this.setFlags(EnumSet.of(Flag.MOVE, Flag.JUMP, Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            return NesterEntity.this.isWarning();
        }

        @Override
        public boolean requiresUpdateEveryTick() {
            // Runs on every game tick, so the freeze and the gaze are applied without gaps.
            return true;
        }

        @Override
        public void tick() {
            NesterEntity.this.pauseForWarning();
            LivingEntity target = NesterEntity.this.getTarget();
            if (target != null) {
                NesterEntity.this.getLookControl().setLookAt(target, 30.0F, 30.0F);
            }
        }
    }
}
