// Stand-in for Minecraft.
package net.minecraft.client.particle;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
public abstract class Particle {
    protected final ClientLevel level;
    protected double xo, yo, zo, x, y, z, xd, yd, zd;
    protected boolean onGround, hasPhysics = true, removed, speedUpWhenYMotionIsBlocked;
    protected final RandomSource random = RandomSource.create();
    protected int age, lifetime;
    protected float gravity, rCol = 1, gCol = 1, bCol = 1, alpha = 1, roll, oRoll, friction = 0.98F;
    protected Particle(ClientLevel level, double x, double y, double z) { this.level = level; setPos(x, y, z); xo = x; yo = y; zo = z; lifetime = (int) (4 / (random.nextFloat() * 0.9F + 0.1F)); }
    /**
     * Takes the velocity as given; Minecraft randomizes and rescales it.
     */
    public Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { this(level, x, y, z); this.xd = xd; this.yd = yd; this.zd = zd; }
    public void setColor(float r, float g, float b) { rCol = r; gCol = g; bCol = b; }
    public void tick() {
        xo = x; yo = y; zo = z; if (age++ >= lifetime) { remove(); return; }
        yd -= 0.04 * gravity; move(xd, yd, zd);
        if (speedUpWhenYMotionIsBlocked && y == yo) { xd *= 1.1; zd *= 1.1; }
        xd *= friction; yd *= friction; zd *= friction; if (onGround) { xd *= 0.7F; zd *= 0.7F; }
    }
    public abstract void render(VertexConsumer buffer, Camera camera, float partialTick);
    public abstract ParticleRenderType getRenderType();
    public void remove() { removed = true; }
    public boolean isAlive() { return !removed; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void move(double dx, double dy, double dz) {
        if (hasPhysics) { if (blocked(x, y + dy, z)) { onGround = dy < 0; dy = yd = 0; } else onGround = false; if (blocked(x + dx, y + dy, z)) dx = xd = 0; if (blocked(x + dx, y + dy, z + dz)) dz = zd = 0; }
        setPos(x + dx, y + dy, z + dz);
    }
    /**
     * Tests one point against block collision shapes; Minecraft collides the particle's bounding
     * box.
     */
    private boolean blocked(double x, double y, double z) { var pos = BlockPos.containing(x, y, z); return !level.getBlockState(pos).getCollisionShape(level, pos).isEmpty(); }
    protected int getLightColor(float partialTick) { return LevelRenderer.getLightColor(level, BlockPos.containing(x, y, z)); }
}
