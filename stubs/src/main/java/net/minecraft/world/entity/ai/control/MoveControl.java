// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class MoveControl {
    protected final Mob mob;
    protected double wantedX, wantedY, wantedZ, speedModifier;
    protected Operation operation = Operation.WAIT;
    public MoveControl(Mob mob) { this.mob = mob; }
    public void setWantedPosition(double x, double y, double z, double speed) { wantedX = x; wantedY = y; wantedZ = z; speedModifier = speed; if (operation != Operation.JUMPING) operation = Operation.MOVE_TO; }
    public void tick() {
        double dx = wantedX - mob.getX(), dy = wantedY - mob.getY(), dz = wantedZ - mob.getZ();
        if (operation == Operation.WAIT || operation == Operation.MOVE_TO && dx * dx + dy * dy + dz * dz < 2.5E-7) { operation = Operation.WAIT; mob.setZza(0); return; }
        mob.setSpeed((float) (speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED)));
        if (operation == Operation.JUMPING) { if (mob.onGround()) operation = Operation.WAIT; return; }
        operation = Operation.WAIT; mob.setYRot(rotlerp(mob.getYRot(), (float) Math.toDegrees(Math.atan2(dz, dx)) - 90, 90));
        if (mob.onGround() && (dy > mob.maxUpStep() && dx * dx + dz * dz < Math.max(1, mob.getBbWidth()) || mob.horizontalCollision)) { mob.getJumpControl().jump(); operation = Operation.JUMPING; }
    }
    protected float rotlerp(float from, float to, float max) { return from + Mth.clamp(Mth.wrapDegrees(to - from), -max, max); }
    /**
     * This stub's Operation has no STRAFE value, unlike Minecraft's, so this MoveControl cannot
     * strafe.
     */
    public enum Operation { WAIT, MOVE_TO, JUMPING }
}
