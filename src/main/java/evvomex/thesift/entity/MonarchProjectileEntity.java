/*
 * A boss-fired projectile entity with two behaviours, chosen by its entity type. The plain kind
 * flies straight and, on any hit, damages and knocks back nearby living entities that have an
 * unblocked line to it. The summoning kind ignores entities and, on landing on an upward face,
 * tries to spawn a random minion nearby. Server ticks check for expiry and collisions, then both
 * sides move the entity by its velocity. A summoning projectile that hits a wall or finds no spot
 * becomes a falling projectile and keeps flying, and each time one ends with a MonarchEntity
 * owner, the owner is told through resolveSummon.
 */
package evvomex.thesift.entity;

import evvomex.thesift.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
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

public final class MonarchProjectileEntity extends Projectile implements GeoEntity {
    public static final float MODEL_SCALE = 1.5F;
    /**
     * Synced so clients apply the same downward pull in tick; it is set after a bounce or a failed
     * placement and is never cleared here.
     */
    private static final EntityDataAccessor<Boolean> FALLING =
            SynchedEntityData.defineId(MonarchProjectileEntity.class, EntityDataSerializers.BOOLEAN);
    private static final RawAnimation SPIN = RawAnimation.begin().thenLoop("spin");
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Counts server ticks only; above 300 (15 seconds at 20 ticks per second) the projectile
     * expires, and it is saved as FlightAge.
     */
    private int age;

    public MonarchProjectileEntity(EntityType<? extends MonarchProjectileEntity> type, Level level) {
        super(type, level);
        // Vanilla gravity is off; tick adds its own downward acceleration, and only while falling.
        setNoGravity(true);
    }

    public boolean isSummoning() { return getType() == ModEntities.MONARCH_SUMMON_PROJECTILE; }
    public boolean isFalling() { return entityData.get(FALLING); }

    public void launch(MonarchEntity owner, Vec3 target) {
        setOwner(owner);
        // The speed is 0.7 blocks per tick for summoning and 0.9 otherwise, along the normalized
        // direction from the current position to the target.
        setDeltaMovement(target.subtract(position()).normalize().scale(isSummoning() ? 0.7 : 0.9));
        playSound(ModSounds.MONARCH_PROJECTILE_LAUNCH, 1F, 0.68F);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(FALLING, false);
    }

    @Override
    protected boolean canHitEntity(Entity entity) {
        // Summoning projectiles hit no entities at all, so only blocks stop them; family members
        // are never hit by either kind.
        return !isSummoning() && !SculkerFamily.contains(entity) && super.canHitEntity(entity);
    }

    @Override
    public void tick() {
        super.tick();
        if (level() instanceof ServerLevel server) {
            // Expires past 300 ticks, on peaceful, or when the boss owner has died; finish(null)
            // reports a summon as failed.
            if (++age > 300 || level().getDifficulty() == Difficulty.PEACEFUL
                    || (getOwner() instanceof MonarchEntity boss && !boss.isAlive())) {
                finish(null);
                return;
            }

            // Collision is tested along this tick's motion before moving, and the early return
            // keeps the entity from stepping past the hit.
            HitResult hit = ProjectileUtil.getHitResultOnMoveVector(this, this::canHitEntity);
            if (hit.getType() != HitResult.Type.MISS) {
                onHit(hit);
                return;
            }

            if (age % 3 == 0) {
                server.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, getX(), getY(), getZ(), 1, 0.03, 0.03, 0.03, 0.0);
            }
        }

        // Runs on both sides; the falling acceleration below takes effect on the next tick's step.
        setPos(position().add(getDeltaMovement()));
        updateRotation();

        if (isFalling()) {
            // Example: a bounce leaves vy at -0.12, and after 10 falling ticks vy is -0.12 -
            // 10*0.045 = -0.57.
            setDeltaMovement(getDeltaMovement().add(0, -0.045, 0));
        }
    }

    @Override
    protected void onHit(HitResult hit) {
        // The isRemoved check stops a second hit from acting after the projectile has been
        // discarded.
        if (!(level() instanceof ServerLevel server) || isRemoved()) return;
        setPos(hit.getLocation());
        if (!isSummoning()) {
            explode(server);
            return;
        }

        if (!(hit instanceof BlockHitResult block)) return;
        if (block.getDirection() == Direction.UP) {
            summon(server, block);
        } else {
            // Bounce off the hit face with damped velocity and start falling
            Vec3 velocity = getDeltaMovement();
            Direction face = block.getDirection();
            double normalX = face.getStepX();
            double normalY = face.getStepY();
            double normalZ = face.getStepZ();
            double dot = velocity.x * normalX + velocity.y * normalY + velocity.z * normalZ;
            // Reflects the velocity with r = v - 2(v·n)n, then damps it to 35%. Example:
            // v=(0.7,0,0) on a west face n=(-1,0,0) gives dot=-0.7, r=(-0.7,0,0), scaled to
            // (-0.245,0,0).
            Vec3 reflection = velocity.subtract(new Vec3(normalX, normalY, normalZ).scale(2 * dot)).scale(0.35);
            // Vertical speed is capped at -0.12, so the projectile heads downward even after
            // hitting a ceiling, where the reflection points up.
            setDeltaMovement(reflection.x, Math.min(-0.12, reflection.y), reflection.z);
            // A 0.06 nudge off the face keeps the next tick's ray from starting inside the block.
            setPos(position().add(normalX * 0.06, normalY * 0.06, normalZ * 0.06));
            entityData.set(FALLING, true);
            // Both flags make the changed velocity reach clients.
            hasImpulse = true;
            hurtMarked = true;
        }
    }

    private void summon(ServerLevel server, BlockHitResult hit) {
        // Either minion type is picked at random; a failed create is reported as a failed summon.
        Mob mob = (random.nextBoolean() ? ModEntities.STALKER : ModEntities.SCAVENGER).create(server);
        if (mob == null) {
            finish(null);
            return;
        }

        Vec3 landing = hit.getLocation().add(0, 0.03, 0);
        boolean placed = false;
        // Searches square rings of radius 0 to 3 around the hit block, and the first cell that
        // passes all checks wins; every loop stops once placed is true.
        for (int radius = 0; radius <= 3 && !placed; radius++) {
            for (int dx = -radius; dx <= radius && !placed; dx++) {
                for (int dz = -radius; dz <= radius && !placed; dz++) {
                    // Only perimeter cells are tested on each ring; for example, radius 2 tests 16
                    // of its 25 cells.
                    if (radius != 0 && Math.max(Math.abs(dx), Math.abs(dz)) != radius) continue;
                    // Same height as the hit block, so this is the block the mob would stand on.
                    BlockPos below = hit.getBlockPos().offset(dx, 0, dz);
                    if (!server.getBlockState(below).isFaceSturdy(server, below, Direction.UP)) continue;
                    mob.setPos(landing.x + dx, landing.y, landing.z + dz);
                    if (server.noCollision(mob) && server.getFluidState(mob.blockPosition()).isEmpty()) placed = true;
                }
            }
        }

        // No valid spot: the projectile pops up with a small random drift and falls, then retries
        // on its next upward landing or expires.
        if (!placed) {
            setPos(landing.add(0, 0.08, 0));
            entityData.set(FALLING, true);
            setDeltaMovement((random.nextDouble() - 0.5) * 0.4, 0.15, (random.nextDouble() - 0.5) * 0.4);
            hasImpulse = true;
            hurtMarked = true;
            return;
        }

        mob.setPersistenceRequired();
        if (getOwner() instanceof MonarchEntity boss) {
            // The tag links the minion to the boss by UUID.
            mob.addTag("the_sift.monarch_owner=" + boss.getUUID());
            if (boss.getTarget() != null) mob.setTarget(boss.getTarget());
        }
        if (!server.addFreshEntity(mob)) {
            finish(null);
            return;
        }

        burst(server);
        finish(mob);
    }

    private void explode(ServerLevel server) {
        // The box gives the candidates, and the distance check below trims them to a sphere of
        // radius 3 around the projectile.
        for (LivingEntity living : server.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(3),
                entity -> entity.isAlive() && !SculkerFamily.contains(entity))) {
            double distance = living.getBoundingBox().getCenter().distanceTo(position());
            if (distance <= 3 && clearPath(living)) {
                // Damage falls off linearly from 12 at the centre to 4 at distance 3; for example,
                // distance 1.5 gives 4 + 8*0.5 = 8.
                living.hurt(damageSources().indirectMagic(this, getOwner()), (float) (4 + 8 * (1 - distance / 3)));
                Vec3 push = living.position().subtract(position());
                // knockback pushes away from the given vector, so passing the negated offset
                // drives the entity away from the blast.
                living.knockback(0.6, -push.x, -push.z);
            }
        }
        burst(server);
        finish(null);
    }

    private boolean clearPath(LivingEntity living) {
        // The ray starts 0.08 back along the flight path, so it does not begin inside the block
        // that was hit.
        Vec3 start = position().subtract(getDeltaMovement().normalize().scale(0.08));
        return level().clip(new ClipContext(start, living.getBoundingBox().getCenter(), ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, this)).getType() == HitResult.Type.MISS;
    }

    private void burst(ServerLevel server) {
        server.sendParticles(isSummoning() ? ParticleTypes.SCULK_CHARGE_POP : ParticleTypes.SOUL_FIRE_FLAME,
                getX(), getY() + 0.1, getZ(), 45, 0.5, 0.5, 0.5, 0.08);
        playSound(ModSounds.MONARCH_PROJECTILE_EXPLODE, 1F, 0.75F);
    }

    /**
     * A null summon means failure; the owner gets the result before the projectile is discarded.
     */
    private void finish(Mob summon) {
        if (isSummoning() && getOwner() instanceof MonarchEntity boss) {
            boss.resolveSummon(getUUID(), summon);
        }
        discard();
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putInt("FlightAge", age);
        tag.putBoolean("Falling", isFalling());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // Missing keys default to age 0 and not falling.
        age = tag.contains("FlightAge") ? tag.getInt("FlightAge") : 0;
        entityData.set(FALLING, tag.contains("Falling") && tag.getBoolean("Falling"));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // One controller loops the spin animation with no transition ticks.
        controllers.add(new AnimationController<>(this, "spin", 0, state -> {
            state.getController().setAnimation(SPIN);
            return PlayState.CONTINUE;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
