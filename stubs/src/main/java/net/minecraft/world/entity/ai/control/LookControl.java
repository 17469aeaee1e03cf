// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.*;
import net.minecraft.world.entity.*;

public class LookControl {
    protected final Mob mob;
    protected float yMaxRotSpeed, xMaxRotAngle;
    protected int lookAtCooldown;
    protected double wantedX, wantedY, wantedZ;
    public LookControl(Mob mob) { this.mob = mob; }
    public void setLookAt(Entity e, float yMax, float xMax) { setLookAt(e.getX(), e instanceof LivingEntity ? e.getEyeY() : e.getBoundingBox().getCenter().y, e.getZ(), yMax, xMax); }
    public void setLookAt(double x, double y, double z) { setLookAt(x, y, z, 10, mob.getMaxHeadXRot()); }
    public void setLookAt(double x, double y, double z, float yMax, float xMax) { wantedX = x; wantedY = y; wantedZ = z; yMaxRotSpeed = yMax; xMaxRotAngle = xMax; lookAtCooldown = 2; }
    /**
     * Head yaw is never limited to getMaxHeadYRot from the body, which Minecraft's look control
     * does while the mob is navigating.
     */
    public void tick() {
        if (lookAtCooldown <= 0) { mob.yHeadRot = rotateTowards(mob.yHeadRot, mob.yBodyRot, 10); return; }
        lookAtCooldown--; double dx = wantedX - mob.getX(), dy = wantedY - mob.getEyeY(), dz = wantedZ - mob.getZ();
        if (dx * dx + dz * dz > 1.0E-7) mob.yHeadRot = rotateTowards(mob.yHeadRot, (float) Math.toDegrees(Math.atan2(dz, dx)) - 90, yMaxRotSpeed); mob.setXRot(rotateTowards(mob.getXRot(), (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))), xMaxRotAngle));
    }
    protected float rotateTowards(float from, float to, float max) { return from + Mth.clamp(Mth.wrapDegrees(to - from), -max, max); }
}
