/*
 * Defines the homing projectile the scavenger mob fires. launch records the owner and target and
 * sets the starting velocity. Each server tick then ages the projectile, steers it toward the
 * target, tests for a hit along its motion and emits trail particles, while both sides advance its
 * position by its velocity. Hitting something or taking damage ends it with a burst of particles
 * and a sound. The target is saved by UUID and looked up again after loading.
 */
package evvomex.thesift.entity;

import java.util.UUID;

import evvomex.thesift.sound.ModSounds;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public final class ScavengerProjectileEntity extends Projectile implements GeoEntity {
   public static final float DAMAGE = 6.0F;

   private static final RawAnimation SPIN = RawAnimation.begin().thenLoop("spin");

   private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
   /**
    * targetId is what gets saved; target is the live reference, resolved again from targetId while
    * it is null.
    */
   private UUID targetId;
   private LivingEntity target;
   /**
    * Ticks of flight, saved so that a reloaded projectile keeps only the rest of its 200-tick
    * lifetime.
    */
   private int age;

   public ScavengerProjectileEntity(EntityType<? extends ScavengerProjectileEntity> type, Level level) {
      super(type, level);
      this.setNoGravity(true);
   }

   public void launch(LivingEntity owner, LivingEntity target) {
      this.setOwner(owner);
      this.target = target;
      this.targetId = target.getUUID();
      Vec3 direction = target.getEyePosition().subtract(this.position()).normalize();
      // Starts at 0.22 blocks per tick toward the target's eyes; homing in tick then raises the
      // speed.
      this.setDeltaMovement(direction.scale(0.22D));
   }

   @Override
   protected void defineSynchedData(SynchedEntityData.Builder builder) {
   }

   @Override
   public boolean isPickable() {
      // Being pickable lets attacks select it and destroy it through hurt.
      return !this.isRemoved();
   }

   @Override
   protected boolean canHitEntity(Entity entity) {
      // Members of SculkerFamily are never hit.
      return !SculkerFamily.contains(entity) && super.canHitEntity(entity);
   }

   @Override
   public void tick() {
      super.tick();
      if (this.level() instanceof ServerLevel level) {
         // Lives 200 ticks and is discarded on the 201st, or at once on peaceful difficulty.
         if (++this.age > 200 || this.level().getDifficulty() == Difficulty.PEACEFUL) {
            this.discard();
            return;
         }
         if (this.target == null && this.targetId != null
               && level.getEntity(this.targetId) instanceof LivingEntity living) {
            this.target = living;
         }
         // The projectile is discarded when its target dies, becomes a spectator or a creative
         // player, changes level, or is in SculkerFamily.
         if (this.target != null && (!this.target.isAlive() || this.target.isSpectator()
               || this.target.level() != this.level() || SculkerFamily.contains(this.target)
               || this.target instanceof Player player && player.isCreative())) {
            this.discard();
            return;
         }
         if (this.target != null) {
            // Each tick keeps 86% of the velocity and adds 14% of a 0.32-long pull toward the
            // target's centre, so speed settles near 0.32; from 0.22 aimed straight at the target
            // it becomes 0.22 * 0.86 + 0.0448 ≈ 0.234.
            Vec3 toTarget = this.target.getBoundingBox().getCenter().subtract(this.position()).normalize().scale(0.32D);
            this.setDeltaMovement(this.getDeltaMovement().scale(0.86D).add(toTarget.scale(0.14D)));
            this.hasImpulse = true;
            this.hurtMarked = true;
         }
         // Hits are tested along this tick's motion before the position moves, and a hit ends the
         // tick at the impact point.
         HitResult hit = ProjectileUtil.getHitResultOnMoveVector(this, this::canHitEntity);
         if (hit.getType() != HitResult.Type.MISS) {
            this.onHit(hit);
            return;
         }
         // One trail particle every third tick.
         if (this.age % 3 == 0) {
            level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, this.getX(), this.getY(), this.getZ(),
                  1, 0.025D, 0.025D, 0.025D, 0.0D);
         }
      }
      // Runs on both sides; the client only moves along the velocity it has, with no homing or hit
      // checks.
      this.setPos(this.position().add(this.getDeltaMovement()));
      this.updateRotation();
   }

   @Override
   protected void onHit(HitResult hit) {
      if (!(this.level() instanceof ServerLevel level) || this.isRemoved()) {
         return;
      }
      // Moves to the impact point so the burst appears there.
      this.setPos(hit.getLocation());
      if (hit instanceof EntityHitResult entityHit
            && entityHit.getEntity() instanceof LivingEntity living
            && !SculkerFamily.contains(living)) {
         // Only living, non-SculkerFamily entities take the 6 indirect-magic damage, with this
         // projectile as the direct source and its owner as the cause; block hits deal none.
         living.hurt(this.damageSources().indirectMagic(this, this.getOwner()), DAMAGE);
      }
      level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, this.getX(), this.getY(), this.getZ(),
            24, 0.3D, 0.3D, 0.3D, 0.045D);
      this.playSound(ModSounds.SCAVENGER_PROJECTILE_EXPLODE, 0.8F, 1.1F);
      this.discard();
   }

   @Override
   public boolean hurt(DamageSource source, float amount) {
      // Any damage the projectile does not ignore destroys it, with a smaller burst than an
      // impact.
      if (this.isRemoved() || this.isInvulnerableTo(source)) {
         return false;
      }
      if (this.level() instanceof ServerLevel level) {
         level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, this.getX(), this.getY(), this.getZ(),
               12, 0.12D, 0.12D, 0.12D, 0.02D);
      }
      this.playSound(ModSounds.SCAVENGER_PROJECTILE_EXPLODE, 0.8F, 1.1F);
      this.discard();
      return true;
   }

   @Override
   protected void addAdditionalSaveData(CompoundTag output) {
      super.addAdditionalSaveData(output);
      if (this.targetId != null) {
         // The UUID is stored as text, and no key is written without a target.
         output.putString("HomingTarget", this.targetId.toString());
      }
      output.putInt("FlightAge", this.age);
   }

   @Override
   protected void readAdditionalSaveData(CompoundTag input) {
      super.readAdditionalSaveData(input);
      String stored = input.getString("HomingTarget");
      try {
         // A missing or malformed value leaves no homing target, so the projectile keeps its saved
         // velocity and flies straight.
         this.targetId = stored.isEmpty() ? null : UUID.fromString(stored);
      } catch (IllegalArgumentException error) {
         this.targetId = null;
      }
      this.age = input.getInt("FlightAge");
   }

   @Override
   public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
      controllers.add(new AnimationController<>(this, "spin", 0, state -> {
         state.getController().setAnimation(SPIN);
         return PlayState.CONTINUE;
      }));
   }

   @Override
   public AnimatableInstanceCache getAnimatableInstanceCache() {
      return this.cache;
   }
}
