package evvomex.thesift.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import evvomex.thesift.fluid.IchorFluid;
import evvomex.thesift.fluid.IchorSoulMotion;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

import org.joml.Quaternionf;

/**
 * Soul particle for ichor with three modes picked by its providers: 0 drifts east along the
 * surface of a row of ichor source blocks, 1 rises up to 16 blocks, and 2 either wanders upward
 * or, when absorbed, homes into a target entity. Values fixed in the constructor (phases, offsets,
 * launch drift, aim point, size) drive each tick. Tick moves the particle and sets its alpha and
 * size, and render draws mode 0 as a horizontal quad. Particles are drawn full-bright on the
 * translucent layer.
 */
public final class IchorSoulParticle extends SiftQuadParticle {
    /**
     * 0 surface, 1 rising, 2 body; it picks the branch in both tick and render.
     */
    private final int mode;
    /**
     * Set only for absorbed body souls; a null target sends mode 2 down the wander branch.
     */
    private final Entity target;
    private final double phase;
    private final double phaseZ;
    private final double offsetX;
    private final double offsetY;
    private final double offsetZ;
    /**
     * West and east bound the surface drift; they are inset from the span of source blocks found
     * at spawn.
     */
    private double west;
    private double east;
    /**
     * How far below the fluid surface the particle spawned, kept constant as the surface height
     * changes.
     */
    private double depth;
    private int fluidY;
    private final float size;
    private final double launchX;
    private final double launchZ;
    private final double startY;
    private final double aimX;
    private final double aimY;
    private final double aimZ;
    /**
     * Only ever lowered, so a soul that has come close to its target cannot brighten again.
     */
    private float absorptionFade = 1.0F;

    private IchorSoulParticle(
        ClientLevel level,
        double x,
        double y,
        double z,
        SpriteSet sprites,
        int mode,
        Entity target,
        boolean absorbed
    ) {
        super(level, x, y, z, sprites.get(level.getRandom()));
        this.mode = mode;
        this.startY = y;
        this.target = absorbed ? target : null;
        // The aim point sits within a quarter of the target's width from its centre on X and Z,
        // and at 30% to 75% of its height.
        this.aimX = (random.nextDouble() - 0.5) * 0.5;
        this.aimY = 0.30 + random.nextDouble() * 0.45;
        this.aimZ = (random.nextDouble() - 0.5) * 0.5;
        this.phase = random.nextDouble() * Math.PI * 2.0;
        this.phaseZ = random.nextDouble() * Math.PI * 2.0;
        // Absorbed souls start on a ring 1.6 to 2.6 blocks out in the direction of phase.
        this.offsetX = Math.cos(phase) * (1.60 + random.nextDouble());
        this.offsetZ = Math.sin(phase) * (1.60 + random.nextDouble());
        this.offsetY = (random.nextDouble() - 0.5) * 1.60;
        // Body souls get a wider constant drift of ±0.08 per tick; the other modes get ±0.03.
        this.launchX = (random.nextDouble() - 0.5) * (mode == 2 ? 0.16 : 0.06);
        this.launchZ = (random.nextDouble() - 0.5) * (mode == 2 ? 0.16 : 0.06);
        this.size = mode == 2 ? 0.15F + random.nextFloat() * 0.09F : 0.24F + random.nextFloat() * 0.10F;
        this.quadSize = size;
        // Surface and absorbed souls skip block collision, so they can follow the fluid or pass
        // into the target.
        this.hasPhysics = mode != 0 && !absorbed;
        this.gravity = 0.0F;
        this.friction = 1.0F;
        this.alpha = 0.0F;
        this.lifetime = 60;
        this.xd = 0.065 + random.nextDouble() * 0.025;
        // Rising souls climb 0.2 to 0.267 per tick, which is 12 to 16 blocks over their 60 ticks.
        this.yd = mode == 1 ? (12.0 + random.nextDouble() * 4.0) / 60.0 : 0.12 + random.nextDouble() * 0.045;
        if (mode == 0) {
            fluidY = (int) Math.floor(y);
            BlockPos start = BlockPos.containing(x, fluidY, z);
            depth = start.getY() + level.getFluidState(start).getHeight(level, start) - y;
            int minX = start.getX();
            int maxX = start.getX();
            // Scans at most 64 blocks each way along consecutive ichor sources that have air above
            // them.
            for (int i = 0; i < 64 && source(minX - 1, z); i++) {
                minX--;
            }
            for (int i = 0; i < 64 && source(maxX + 1, z); i++) {
                maxX++;
            }
            // Insetting by the quad size plus 0.02 keeps the quad inside the span; for example, a
            // 3-block span with size 0.3 leaves 2.36 blocks of travel.
            west = minX + size + 0.02;
            east = maxX + 1.0 - size - 0.02;
            setPos(west, y, z);
            // Lifetime is the number of ticks needed to cross, clamped to 12..900; 2.36 blocks at
            // 0.08 per tick rounds up to 30.
            lifetime = Math.min(900, Math.max(12, (int) Math.ceil((east - west) / xd)));
        } else if (this.target != null) {
            xd = yd = zd = 0.0;
            setPos(
                target.getX() + offsetX * (1.0 + target.getBbWidth() * 0.30),
                target.getY() + target.getBbHeight() * aimY + offsetY,
                target.getZ() + offsetZ * (1.0 + target.getBbWidth() * 0.30)
            );
        }
        // Previous position is reset to the chosen spawn point, so the first frame does not
        // interpolate from the constructor's argument position.
        xo = this.x;
        yo = this.y;
        zo = this.z;
    }

    /**
     * True only when the chunk is loaded, the block above is air and the fluid is an ichor source;
     * X is the given block and Y is the spawn row.
     */
    private boolean source(int blockX, double z) {
        BlockPos pos = BlockPos.containing(blockX, fluidY, z);
        if (!level.hasChunkAt(pos) || !level.getBlockState(pos.above()).isAir()) {
            return false;
        }
        FluidState fluid = level.getFluidState(pos);
        return fluid.getType() instanceof IchorFluid && fluid.isSource();
    }

    @Override
    public void tick() {
        xo = x;
        yo = y;
        zo = z;
        // Removal happens before any movement, so the last tick does not move the particle.
        if (++age >= lifetime) {
            remove();
            return;
        }
        if (mode == 0) {
            double nextX = Math.min(east, x + xd);
            // Looks 14 ticks of travel past the front edge; if that block is not a source,
            // lifetime is cut so the 14-tick fade ends before the edge.
            if (!source((int) Math.floor(nextX + size + xd * 14.0), z)) {
                lifetime = Math.min(lifetime, age + 14);
            }
            // Removed at once if its centre would leave the source row.
            if (!source((int) Math.floor(nextX), z)) {
                remove();
                return;
            }
            BlockPos pos = BlockPos.containing(nextX, fluidY, z);
            // Tracks the current surface height minus the spawn depth.
            setPos(nextX, fluidY + level.getFluidState(pos).getHeight(level, pos) - depth, z);
            // Fades over 0.65 blocks from the west bound and 0.9 blocks from the east bound.
            float bankFade = IchorSoulMotion.smooth((x - west) / 0.65)
                * IchorSoulMotion.smooth((east - x) / 0.90);
            alpha = 0.85F * bankFade * IchorSoulMotion.smooth((lifetime - age) / 14.0);
        } else if (target != null) {
            // A removed target leaves at most 10 more ticks, and the soul coasts on its last
            // velocity.
            if (target.isRemoved()) {
                lifetime = Math.min(lifetime, age + 10);
            } else {
                double dx = target.getX() + aimX * target.getBbWidth() - x;
                double dy = target.getY() + target.getBbHeight() * aimY - y;
                double dz = target.getZ() + aimZ * target.getBbWidth() - z;
                double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
                // Speed is 12% of the remaining distance, capped at 0.14; 3 blocks gives 0.14, and
                // 0.5 gives 0.06.
                double speed = Math.min(0.14, length * 0.12);
                // The 0.001 floor avoids dividing by zero when the soul reaches the aim point.
                double factor = speed / Math.max(0.001, length);
                // A sideways wobble of at most 0.018 that shrinks with age, based on age over 40
                // ticks.
                double curl = (1.0 - IchorSoulMotion.smooth(age / 40.0)) * 0.018;
                double desiredX = dx * factor + Math.sin(phase + age * 0.12) * curl;
                double desiredY = dy * factor;
                double desiredZ = dz * factor + Math.cos(phaseZ + age * 0.10) * curl;
                // Velocity moves a quarter of the way toward the desired value each tick, which
                // smooths turns.
                xd += (desiredX - xd) * 0.25;
                yd += (desiredY - yd) * 0.25;
                zd += (desiredZ - zd) * 0.25;
                AABB box = target.getBoundingBox();
                // Clearance is the distance from the particle to the target's box, and it is zero
                // inside the box.
                double outsideX = Math.max(0.0, Math.max(box.minX - x, x - box.maxX));
                double outsideY = Math.max(0.0, Math.max(box.minY - y, y - box.maxY));
                double outsideZ = Math.max(0.0, Math.max(box.minZ - z, z - box.maxZ));
                double clearance = Math.sqrt(outsideX * outsideX + outsideY * outsideY + outsideZ * outsideZ);
                absorptionFade = Math.min(absorptionFade, IchorSoulMotion.smooth((clearance - 0.12) / 0.90));
                // Near-invisible absorbed souls are removed rather than left hidden inside the
                // entity.
                if (absorptionFade <= 0.002F) {
                    remove();
                    return;
                }
            }
            move(xd, yd, zd);
            alpha = IchorSoulMotion.airAlpha(age, lifetime) * absorptionFade;
        } else {
            // Rising souls stop at 16 blocks above spawn; at startY 64 and y 79.9 the step is 0.1,
            // and then it is 0.
            double riseStep = mode == 1
                ? Math.min(yd, Math.max(0.0, startY + 16.0 - y))
                : yd;
            move(launchX + IchorSoulMotion.wander(age, phase), riseStep, launchZ + IchorSoulMotion.wander(age, phaseZ));
            // No vertical progress, from hitting a block or reaching the cap, or landing leaves 12
            // more ticks to fade.
            if (y == yo || onGround) {
                lifetime = Math.min(lifetime, age + 12);
            }
            alpha = IchorSoulMotion.airAlpha(age, lifetime);
            if (mode == 1) {
                // Rising souls also fade over the last 2.5 blocks below the cap.
                alpha *= IchorSoulMotion.smooth((16.0 - (y - startY)) / 2.5);
            }
        }
        // Size pulses by ±6% around the base size.
        quadSize = size * (1.0F + 0.06F * (float) Math.sin(phase + age * 0.13));
    }

    @Override
    public void render(VertexConsumer consumer, Camera camera, float partialTicks) {
        if (mode == 0) {
            // Rotating the quad's facing from +Z up to +Y makes it lie horizontal, facing up, on
            // the fluid surface.
            Quaternionf up = new Quaternionf().rotationY(-Mth.HALF_PI).rotateX(-Mth.HALF_PI);
            renderRotatedQuad(consumer, camera, up, partialTicks);
            return;
        }
        super.render(consumer, camera, partialTicks);
    }

    @Override
    public int getLightColor(float partialTick) {
        // Packed light for full block and sky light, so souls glow regardless of surroundings.
        return 0x00F000F0;
    }

    @Override
    protected Layer getLayer() {
        // Translucent, so the changing alpha values blend.
        return Layer.TRANSLUCENT;
    }

    public static final class SurfaceProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public SurfaceProvider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public IchorSoulParticle createParticle(
            SimpleParticleType type,
            ClientLevel level,
            double x,
            double y,
            double z,
            double xSpeed,
            double ySpeed,
            double zSpeed
        ) {
            // Speed arguments are ignored; mode 0 takes its velocity from the constructor.
            return new IchorSoulParticle(level, x, y, z, sprites, 0, null, false);
        }
    }

    public static final class RisingProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public RisingProvider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public IchorSoulParticle createParticle(
            SimpleParticleType type,
            ClientLevel level,
            double x,
            double y,
            double z,
            double xSpeed,
            double ySpeed,
            double zSpeed
        ) {
            // Speed arguments are ignored; mode 1 rises at its own random rate.
            return new IchorSoulParticle(level, x, y, z, sprites, 1, null, false);
        }
    }

    public static final class BodyProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public BodyProvider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        // xSpeed carries the target entity id, a positive ySpeed marks the soul as absorbed
        @Override
        public IchorSoulParticle createParticle(
            SimpleParticleType type,
            ClientLevel level,
            double x,
            double y,
            double z,
            double xSpeed,
            double ySpeed,
            double zSpeed
        ) {
            // If the id matches no entity but ySpeed is positive, the target is null and
            // collisions are off, so the soul wanders without block collision.
            return new IchorSoulParticle(
                level,
                x,
                y,
                z,
                sprites,
                2,
                level.getEntity((int) xSpeed),
                ySpeed > 0.0
            );
        }
    }
}
