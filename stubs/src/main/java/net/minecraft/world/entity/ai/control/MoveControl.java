// Stand-in for Minecraft's MoveControl: turns the mob toward its wanted position and walks.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    protected final Mob mob;
    protected double wantedX, wantedY, wantedZ, speedModifier;
    protected Operation operation = Operation.WAIT;

    public MoveControl(Mob mob) { this.mob = mob; }
    public void setWantedPosition(double x, double y, double z, double speed) { wantedX = x; wantedY = y; wantedZ = z; speedModifier = speed; if (operation != Operation.JUMPING) operation = Operation.MOVE_TO; }
    public void tick() {
        if (operation == Operation.MOVE_TO) {
            operation = Operation.WAIT;
            double dx = wantedX - mob.getX(), dy = wantedY - mob.getY(), dz = wantedZ - mob.getZ();
            if (dx * dx + dy * dy + dz * dz < 2.5E-7) { mob.setZza(0); return; }
            mob.setYRot(rotlerp(mob.getYRot(), (float) Math.toDegrees(Math.atan2(dz, dx)) - 90, 90));
            mob.setSpeed((float) (speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED)));
            if (mob.onGround() && (dy > mob.maxUpStep() && dx * dx + dz * dz < Math.max(1, mob.getBbWidth()) || mob.horizontalCollision)) { mob.getJumpControl().jump(); operation = Operation.JUMPING; }
        } else if (operation == Operation.JUMPING) {
            mob.setSpeed((float) (speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED)));
            if (mob.onGround()) operation = Operation.WAIT;
        } else mob.setZza(0);
    }
    protected float rotlerp(float from, float to, float max) { float g = from + Mth.clamp(Mth.wrapDegrees(to - from), -max, max); return g < 0 ? g + 360 : g > 360 ? g - 360 : g; }
    public enum Operation { WAIT, MOVE_TO, STRAFE, JUMPING }
}
