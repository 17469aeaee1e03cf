/*
 * Defines a hostile monster that hovers a fixed height above the ground, keeps its distance from
 * targets and fires homing projectiles, with GeckoLib animations. The custom MoveControl only
 * turns the mob and sets its speed, and it records the point the mob is heading for in
 * steeringTarget. travel then calls hover, which reads that point to pick a hover altitude and
 * steer vertical velocity. The custom navigation treats the mob as standing HOVER_HEIGHT below its
 * real position, so ground paths still work. KeepDistanceGoal sets shotWindup and triggers the
 * shoot animation; tick counts shotWindup down and launches the projectile when it reaches zero.
 */
package evvomex.thesift.entity;

import java.util.EnumSet;

import evvomex.thesift.sound.ModSounds;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public final class ScavengerEntity extends Monster implements GeoEntity {
   public static final float MODEL_SCALE = 2.0F;
   public static final float WIDTH = 1.19F;
   public static final float HEIGHT = 1.2750001F;
   public static final float EYE_HEIGHT = 1.0625F;
   /**
    * Vertical gap kept between the surface below and the mob's position; navigation, path-node
    * checks, hover and retreat all offset by it.
    */
   public static final double HOVER_HEIGHT = 0.8D;

   private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
   private static final RawAnimation MOVE = RawAnimation.begin().thenLoop("move");
   private static final RawAnimation SHOOT = RawAnimation.begin().thenPlay("shoot");

   private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
   /**
    * Ticks left before a queued shot fires, where 0 means no shot is pending; set to 6 by
    * KeepDistanceGoal, counted down in tick and cleared when the goal stops.
    */
   private int shotWindup;
   /**
    * While positive, hover is skipped so that a vertical knock from hurt can play out; set to 14
    * on such a hit.
    */
   private int impactDriftTicks;
   /**
    * Point the move control is heading for this tick, or null when idle or arrived; hover reads it
    * to look for rising ground ahead.
    */
   private Vec3 steeringTarget;
   /**
    * Not saved, so the attribute check in tick runs once per loaded instance, and only on the
    * server.
    */
   private boolean movementDefaultsChecked;

   public ScavengerEntity(EntityType<? extends Monster> entityType, Level level) {
      super(entityType, level);
      this.xpReward = 5;
      this.setNoGravity(true);
      this.moveControl = new MoveControl(this) {
         @Override
         public void tick() {
            // Cleared every tick so that hover only raises altitude while a move is actually
            // requested this tick.
            ScavengerEntity.this.steeringTarget = null;
            if (this.operation == Operation.MOVE_TO) {
               // Dropping to WAIT means the mob stops unless navigation requests the move again
               // next tick.
               this.operation = Operation.WAIT;
               double dx = this.wantedX - ScavengerEntity.this.getX();
               double dz = this.wantedZ - ScavengerEntity.this.getZ();
               // 0.025 is a squared distance, so within about 0.16 blocks horizontally the mob
               // counts as arrived and halts instead of circling the point.
               if (dx * dx + dz * dz <= 0.025D) {
                  ScavengerEntity.this.setSpeed(0.0F);
                  return;
               }

               ScavengerEntity.this.steeringTarget = new Vec3(this.wantedX, this.wantedY, this.wantedZ);
               // atan2 gives the heading from +X, and subtracting 90 turns it into Minecraft yaw;
               // rotlerp limits the turn to 60 degrees per tick.
               float targetYaw = (float) (Math.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;
               ScavengerEntity.this.setYRot(this.rotlerp(ScavengerEntity.this.getYRot(), targetYaw, 60.0F));
               // Without a target the mob moves at half speed: with base speed 0.32 and the stroll
               // goal's modifier 0.8, setSpeed gets 0.5 * 0.8 * 0.32 = 0.128, while an aggressive
               // mob at modifier 1.0 gets 0.32.
               double stealthSlowdown = ScavengerEntity.this.isAggressive() ? 1.0D : 0.5D;
               ScavengerEntity.this.setSpeed((float) (stealthSlowdown * this.speedModifier
                     * ScavengerEntity.this.getAttributeValue(Attributes.MOVEMENT_SPEED)));
            } else {
               ScavengerEntity.this.setSpeed(0.0F);
            }
         }
      };
      // Floating, plus zero malus for water, its border and lava, lets paths cross fluids freely,
      // in line with canStandOnFluid treating any fluid as footing.
      this.getNavigation().setCanFloat(true);
      this.setPathfindingMalus(PathType.WATER, 0.0F);
      this.setPathfindingMalus(PathType.WATER_BORDER, 0.0F);
      this.setPathfindingMalus(PathType.LAVA, 0.0F);
   }

   /**
    * These base values are also the targets of the one-time correction in tick, so change both
    * together; step height is 0 because hover, not stepping, lifts the mob over raised ground.
    */
   public static AttributeSupplier.Builder createAttributes() {
      return Monster.createMonsterAttributes()
            .add(Attributes.MAX_HEALTH, 35.0D)
            .add(Attributes.MOVEMENT_SPEED, 0.32D)
            .add(Attributes.FOLLOW_RANGE, 28.0D)
            .add(Attributes.STEP_HEIGHT, 0.0D);
   }

   @Override
   public float getWalkTargetValue(BlockPos pos, LevelReader level) {
      // In this biome darker spots score higher: block light 0 gives 0 and light 15 gives -15, so
      // random wander positions favour unlit ground.
      if (level.getBiome(pos).is(TheSiftDimension.CORRUPTED_SIFT)) {
         return -level.getBrightness(LightLayer.BLOCK, pos);
      }
      return super.getWalkTargetValue(pos, level);
   }

   public static boolean checkScavengerSpawnRules(EntityType<ScavengerEntity> type, ServerLevelAccessor level,
         MobSpawnType reason, BlockPos pos, RandomSource random) {
      return StalkerEntity.checkSculkerSpawnRules(level, reason, pos, random, true);
   }

   @Override
   public void checkDespawn() {
      // The crowding check runs first; the normal despawn check runs only when that call returns
      // false.
      if (!SculkerPopulation.despawnCrowded(this)) {
         super.checkDespawn();
      }
   }

   @Override
   public boolean canAttack(LivingEntity target) {
      // Members of SculkerFamily are never attackable, and validTarget relies on this check.
      return !SculkerFamily.contains(target) && super.canAttack(target);
   }

   @Override
   public boolean isAlliedTo(Entity other) {
      // Members of SculkerFamily always count as allies, whatever the team logic says.
      return SculkerFamily.contains(other) || super.isAlliedTo(other);
   }

   @Override
   protected PathNavigation createNavigation(Level level) {
      return new GroundPathNavigation(this, level) {
         @Override
         protected boolean canUpdatePath() {
            // Path updates pause while the mob rides another entity.
            return !ScavengerEntity.this.isPassenger();
         }

         @Override
         protected Vec3 getTempMobPos() {
            // Navigation sees the mob at ground level, HOVER_HEIGHT below its real position, so
            // path start nodes and stuck checks use the surface it floats over.
            return ScavengerEntity.this.position().add(0.0D, -HOVER_HEIGHT, 0.0D);
         }

         @Override
         protected void followThePath() {
            if (this.path == null || this.path.isDone()) {
               return;
            }
            Vec3 next = this.path.getNextEntityPos(ScavengerEntity.this);
            // A node counts as reached within 0.65 blocks on X and Z and within 1.5 vertically
            // after the hover offset is removed; for example, floating at y 65.8 over a node at y
            // 65 gives a gap of 0, so the path advances.
            double horizontal = 0.65D;
            if (Math.abs(ScavengerEntity.this.getX() - next.x) < horizontal
                  && Math.abs(ScavengerEntity.this.getZ() - next.z) < horizontal
                  && Math.abs(ScavengerEntity.this.getY() - HOVER_HEIGHT - next.y) < 1.5D) {
               this.path.advance();
            }
            // Stuck detection also uses the lowered position, so it compares against ground-level
            // node coordinates.
            this.doStuckDetection(this.getTempMobPos());
         }
      };
   }

   @Override
   protected void registerGoals() {
      // This goal takes the MOVE and LOOK flags at priority 1, so while it runs the stroll and
      // look goals below are blocked.
      this.goalSelector.addGoal(1, new KeepDistanceGoal());
      this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
      this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 12.0F));
      this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
      this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
      this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
      // Lowest-priority targeting picks any living entity for which SifterFamily.isMember is true,
      // with random interval 10, line of sight required and reachability not required.
      this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10,
            true, false, target -> SifterFamily.isMember(target)));
   }

   @Override
   public void tick() {
      // Once per instance on the server, base values that exactly equal 30 health, 0.27 speed or
      // 1.0 step height are replaced by the values from createAttributes; the epsilon avoids exact
      // floating-point equality.
      if (this.level() instanceof ServerLevel && !this.movementDefaultsChecked) {
         this.movementDefaultsChecked = true;
         AttributeInstance maxHealth = this.getAttribute(Attributes.MAX_HEALTH);
         if (maxHealth != null && Math.abs(maxHealth.getBaseValue() - 30.0D) < 0.00001D) {
            maxHealth.setBaseValue(35.0D);
            // A dead mob keeps its health; a live one gains the 5 added max health, capped at the
            // new maximum, so 22 of 30 becomes 27 of 35.
            if (this.getHealth() > 0.0F) {
               this.setHealth(Math.min(this.getMaxHealth(), this.getHealth() + 5.0F));
            }
         }
         AttributeInstance movementSpeed = this.getAttribute(Attributes.MOVEMENT_SPEED);
         if (movementSpeed != null && Math.abs(movementSpeed.getBaseValue() - 0.27D) < 0.00001D) {
            movementSpeed.setBaseValue(0.32D);
         }
         AttributeInstance stepHeight = this.getAttribute(Attributes.STEP_HEIGHT);
         if (stepHeight != null && Math.abs(stepHeight.getBaseValue() - 1.0D) < 0.00001D) {
            stepHeight.setBaseValue(0.0D);
         }
      }

      super.tick();
      // The shot logic below runs on the server only and is skipped if the mob died during
      // super.tick.
      if (!(this.level() instanceof ServerLevel level) || !this.isAlive()) {
         return;
      }
      // A shot fires on the tick the windup reaches zero; if the target is by then invalid or out
      // of sight, the shot is dropped, though the goal's cooldown has already started.
      if (this.shotWindup > 0 && --this.shotWindup == 0) {
         LivingEntity target = this.getTarget();
         if (this.validTarget(target) && this.getSensing().hasLineOfSight(target)) {
            ScavengerProjectileEntity projectile = new ScavengerProjectileEntity(
                  ModEntities.SCAVENGER_PROJECTILE, level);
            Vec3 aim = target.getEyePosition().subtract(this.getEyePosition()).normalize();
            // The projectile starts 0.8 blocks in front of the eyes, along the eye-to-eye line
            // toward the target.
            projectile.setPos(this.getEyePosition().add(aim.scale(0.8D)));
            projectile.launch(this, target);
            level.addFreshEntity(projectile);
            this.playSound(ModSounds.SCAVENGER_PROJECTILE_LAUNCH, 0.8F, 0.75F + this.random.nextFloat() * 0.2F);
         }
      }
   }

   @Override
   public boolean hurt(DamageSource source, float amount) {
      boolean hurt = super.hurt(source, amount);
      // Only a successful hit with a direct entity causes the vertical knock.
      if (hurt && this.isAlive() && source.getDirectEntity() != null) {
         Entity attacker = source.getDirectEntity();
         Vec3 hit;
         // A moving projectile pushes along its flight direction; any other attacker pushes along
         // the line from its eyes, or its position, to this mob's centre.
         if (attacker instanceof Projectile && attacker.getDeltaMovement().lengthSqr() > 0.001D) {
            hit = attacker.getDeltaMovement().normalize();
         } else {
            Vec3 from = attacker instanceof LivingEntity living ? living.getEyePosition() : attacker.position();
            hit = this.getBoundingBox().getCenter().subtract(from).normalize();
         }
         // Only the vertical part is used: push is 0.48 times its y, capped at 0.45 either way. An
         // arrow falling 30 degrees below level (y = -0.5) pushes -0.24, and pushes of 0.025 or
         // less are ignored.
         double push = Mth.clamp(hit.y * 0.48D, -0.45D, 0.45D);
         if (Math.abs(push) > 0.025D) {
            // The new vertical velocity is capped at ±0.55, and impactDriftTicks pauses hover for
            // 14 ticks so the push is not cancelled at once.
            this.setDeltaMovement(this.getDeltaMovement().x,
                  Mth.clamp(this.getDeltaMovement().y + push, -0.55D, 0.55D),
                  this.getDeltaMovement().z);
            this.impactDriftTicks = 14;
            this.hasImpulse = true;
            this.hurtMarked = true;
         }
      }
      return hurt;
   }

   @Override
   public boolean canStandOnFluid(FluidState state) {
      // Any non-empty fluid supports the mob, so it never sinks into water or lava.
      return !state.isEmpty();
   }

   private void hover() {
      // During drift, vertical velocity decays by 10% per tick instead of being steered; 0.4
      // shrinks to about 0.09 over the 14 ticks.
      if (this.impactDriftTicks > 0) {
         this.impactDriftTicks--;
         this.setDeltaMovement(this.getDeltaMovement().multiply(1.0D, 0.9D, 1.0D));
         this.resetFallDistance();
         return;
      }
      Vec3 pos = this.position();
      // Casts from 0.2 above to 5 below, against block colliders and any fluid, to find the
      // surface under the mob.
      BlockHitResult ground = this.level().clip(new ClipContext(
            pos.add(0.0D, 0.2D, 0.0D),
            pos.add(0.0D, -5.0D, 0.0D),
            ClipContext.Block.COLLIDER,
            ClipContext.Fluid.ANY,
            this));
      // With nothing found within 5 blocks, the ground is taken as 3 below, so the target height
      // is 2.2 below the mob and it sinks.
      double groundY = ground.getType() == HitResult.Type.MISS
            ? this.getY() - 3.0D
            : ground.getLocation().y;
      double desiredY = groundY + HOVER_HEIGHT;
      // While moving, probes at 0.9, 1.6 and 2.35 blocks ahead raise the target height for
      // surfaces at most 1.05 above the current ground, so the mob lifts before reaching a
      // one-block rise; taller obstacles are ignored.
      if (this.steeringTarget != null) {
         Vec3 forward = this.steeringTarget.subtract(pos).multiply(1.0D, 0.0D, 1.0D).normalize();
         double[] distances = {0.9D, 1.6D, 2.35D};
         for (double distance : distances) {
            Vec3 probeBase = pos.add(forward.scale(distance));
            BlockHitResult probe = this.level().clip(new ClipContext(
                  probeBase.add(0.0D, 1.3D, 0.0D),
                  probeBase.add(0.0D, -2.0D, 0.0D),
                  ClipContext.Block.COLLIDER,
                  ClipContext.Fluid.ANY,
                  this));
            if (probe.getType() != HitResult.Type.MISS
                  && probe.getLocation().y <= groundY + 1.05D) {
               desiredY = Math.max(desiredY, probe.getLocation().y + HOVER_HEIGHT);
            }
         }
         // Within 2 blocks horizontally of the move target, the mob also rises to hover over that
         // point if this means climbing at most 1.15.
         double targetY = this.steeringTarget.y + HOVER_HEIGHT;
         if (this.steeringTarget.subtract(pos).horizontalDistanceSqr() < 4.0D
               && targetY - this.getY() <= 1.15D) {
            desiredY = Math.max(desiredY, targetY);
         }
      }
      // If the box swept upward by the needed climb would collide, altitude is held instead of
      // pressing into a ceiling.
      double climb = Math.max(0.0D, desiredY - this.getY());
      if (climb > 0.0D && !this.level().noCollision(this,
            this.getBoundingBox().expandTowards(0.0D, climb, 0.0D).deflate(0.01D))) {
         desiredY = this.getY();
      }
      double vy = this.getDeltaMovement().y;
      // A spring-damper with gain 0.04 on the height error and 0.4 on current vertical speed,
      // limited to ±0.014 per tick; rising is capped at 0.09 per tick and falling at 0.14. From
      // rest with a 1-block error, the pull of 0.04 is clipped to 0.014.
      double acceleration = Mth.clamp((desiredY - this.getY()) * 0.04D - vy * 0.4D, -0.014D, 0.014D);
      vy = Mth.clamp(vy + acceleration, -0.14D, 0.09D);
      this.setDeltaMovement(this.getDeltaMovement().x, vy, this.getDeltaMovement().z);
      // Fall distance is reset every hovering tick, so fall damage never builds up.
      this.fallDistance = 0.0F;
   }

   @Override
   public void travel(Vec3 input) {
      // Hover runs only on the server, for a live, AI-driven, unmounted mob; otherwise vertical
      // velocity is left as it is.
      if (this.isAlive() && !this.isNoAi() && !this.isPassenger() && this.level() instanceof ServerLevel) {
         this.hover();
      }
      // Input is applied with factor 0.2, and then horizontal velocity is damped by 0.8 per tick;
      // vertical velocity is not damped here because hover controls it.
      this.moveRelative(0.2F, input);
      this.move(MoverType.SELF, this.getDeltaMovement());
      this.setDeltaMovement(this.getDeltaMovement().multiply(0.8D, 1.0D, 0.8D));
   }

   private boolean validTarget(LivingEntity target) {
      // Dead entities, spectators, creative players and anything canAttack rejects are invalid;
      // both the goal and the shot release use this check.
      return target != null && target.isAlive() && this.canAttack(target) && !target.isSpectator()
            && (!(target instanceof Player player) || !player.isCreative());
   }

   @Override
   protected SoundEvent getAmbientSound() {
      // While moving horizontally, about one ambient sound in three is the movement sound.
      return this.getDeltaMovement().horizontalDistanceSqr() > 0.001D && this.random.nextInt(3) == 0
            ? ModSounds.SCAVENGER_MOVEMENT
            : ModSounds.SCAVENGER_AMBIENT;
   }

   @Override
   protected SoundEvent getHurtSound(DamageSource source) {
      return ModSounds.SCAVENGER_HURT;
   }

   @Override
   protected SoundEvent getDeathSound() {
      return ModSounds.SCAVENGER_DEATH;
   }

   @Override
   public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
      // The movement controller blends over 4 ticks between the looping move and idle animations,
      // chosen by horizontal speed.
      controllers.add(new AnimationController<>(this, "movement", 4, state -> {
         state.getController().setAnimation(this.getDeltaMovement().horizontalDistanceSqr() > 0.001D ? MOVE : IDLE);
         return PlayState.CONTINUE;
      }));
      // The combat controller stays stopped until triggerAnim starts the one-shot shoot animation.
      controllers.add(new AnimationController<>(this, "combat", 0, state -> PlayState.STOP)
            .triggerableAnim("shoot", SHOOT));
   }

   @Override
   public AnimatableInstanceCache getAnimatableInstanceCache() {
      return this.cache;
   }

   /**
    * Runs while the target is valid. It keeps the mob between 6 and 14 blocks from the target,
    * backing off when closer and closing in when farther or when the target is unseen. It queues a
    * shot every 55 to 70 ticks once the target has been in sight for 8 ticks within 16 blocks.
    */
   private final class KeepDistanceGoal extends Goal {
      private int cooldown;
      private int visibleTicks;
      private int repath;

      KeepDistanceGoal() {
         this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
      }

      @Override
      public boolean canUse() {
         return ScavengerEntity.this.validTarget(ScavengerEntity.this.getTarget());
      }

      @Override
      public boolean canContinueToUse() {
         return this.canUse();
      }

      @Override
      public boolean requiresUpdateEveryTick() {
         // Ticking every tick keeps the tick-based counters in real ticks.
         return true;
      }

      @Override
      public void start() {
         // The first shot comes no sooner than 20 ticks after engaging.
         this.cooldown = 20;
         ScavengerEntity.this.setAggressive(true);
      }

      @Override
      public void stop() {
         ScavengerEntity.this.getNavigation().stop();
         ScavengerEntity.this.setAggressive(false);
         // Stopping clears any pending windup, so no shot fires after disengaging, and it zeroes
         // repath so the next start plans at once.
         ScavengerEntity.this.shotWindup = 0;
         this.visibleTicks = 0;
         this.repath = 0;
      }

      @Override
      public void tick() {
         LivingEntity target = ScavengerEntity.this.getTarget();
         if (!ScavengerEntity.this.validTarget(target)) {
            return;
         }
         boolean visible = ScavengerEntity.this.getSensing().hasLineOfSight(target);
         // Counts consecutive ticks with line of sight; any break resets it to 0.
         this.visibleTicks = visible ? this.visibleTicks + 1 : 0;
         ScavengerEntity.this.getLookControl().setLookAt(target, 30.0F, 25.0F);
         if (this.cooldown > 0) {
            this.cooldown--;
         }
         // repath starts at 0, so distance is judged on the first tick and then every 10 ticks.
         // Under 36 squared (6 blocks) the mob retreats; up to 196 (14 blocks) with 8 ticks of
         // sight it holds still; otherwise it paths toward the target.
         if (--this.repath <= 0) {
            this.repath = 10;
            double distanceSqr = ScavengerEntity.this.distanceToSqr(target);
            if (distanceSqr < 36.0D) {
               this.retreatFrom(target);
            } else if (distanceSqr <= 196.0D && this.visibleTicks >= 8) {
               ScavengerEntity.this.getNavigation().stop();
            } else {
               ScavengerEntity.this.getNavigation().moveTo(target, 1.0D);
            }
         }
         // A shot needs 8 ticks of sight, at most 256 squared distance (16 blocks), no cooldown
         // and no windup in progress; the new cooldown of 55 to 70 ticks covers the 6-tick windup.
         if (this.visibleTicks >= 8 && ScavengerEntity.this.distanceToSqr(target) <= 256.0D
               && this.cooldown == 0 && ScavengerEntity.this.shotWindup == 0) {
            ScavengerEntity.this.shotWindup = 6;
            this.cooldown = 55 + ScavengerEntity.this.random.nextInt(16);
            ScavengerEntity.this.triggerAnim("combat", "shoot");
         }
      }

      private void retreatFrom(LivingEntity target) {
         // Tries points 4.5 blocks straight away and at 60 degrees (1.0472 rad) to either side,
         // and takes the first with a reachable path, at speed 1.2.
         Vec3 away = ScavengerEntity.this.position().subtract(target.position())
               .multiply(1.0D, 0.0D, 1.0D).normalize();
         float[] bearings = {0.0F, 1.0472F, -1.0472F};
         for (float bearing : bearings) {
            Vec3 candidate = ScavengerEntity.this.position().add(away.yRot(bearing).scale(4.5D));
            // The goal block is taken 0.2 above the surface that the hover offset puts under the
            // mob, at the candidate's X and Z.
            BlockPos blockPos = BlockPos.containing(candidate.x, ScavengerEntity.this.getY() - HOVER_HEIGHT + 0.2D, candidate.z);
            Path path = ScavengerEntity.this.getNavigation().createPath(blockPos, 0);
            if (path != null && path.canReach()) {
               ScavengerEntity.this.getNavigation().moveTo(path, 1.2D);
               return;
            }
         }
         // If none of the three is reachable, a random position away from the target, up to 8
         // blocks horizontally and 2 vertically, is used; a null result leaves navigation
         // unchanged.
         Vec3 fallback = DefaultRandomPos.getPosAway(ScavengerEntity.this, 8, 2, target.position());
         if (fallback != null) {
            ScavengerEntity.this.getNavigation().moveTo(fallback.x, fallback.y, fallback.z, 1.2D);
         }
      }
   }
}
