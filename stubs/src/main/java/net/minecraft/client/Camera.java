// Stand-in for Minecraft.
package net.minecraft.client;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import org.joml.*;
public class Camera {
    private Vec3 position = Vec3.ZERO;
    private final Quaternionf rotation = new Quaternionf();
    /**
     * Ignores the level, detached and mirror, so there is no third-person offset.
     */
    public void setup(BlockGetter level, Entity entity, boolean detached, boolean mirror, float partialTick) {
        position = entity.getEyePosition(partialTick);
        rotation.rotationYXZ((180 - entity.getYRot()) * Mth.DEG_TO_RAD, -entity.getXRot() * Mth.DEG_TO_RAD, 0);
    }
    public Vec3 getPosition() { return position; }
    public Quaternionf rotation() { return rotation; }
}
