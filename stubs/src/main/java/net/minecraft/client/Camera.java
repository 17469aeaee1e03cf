// Stand-in for Minecraft's Camera: position and rotation taken from the camera entity's eyes.
package net.minecraft.client;

import org.joml.Quaternionf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.Vec3;

public class Camera {
    private Vec3 position = Vec3.ZERO;
    private final Quaternionf rotation = new Quaternionf();

    public void setup(BlockGetter level, Entity entity, boolean detached, boolean mirror, float partialTick) {
        position = entity.getEyePosition(partialTick);
        rotation.rotationYXZ((float) Math.PI - entity.getYRot() * (float) (Math.PI / 180), -entity.getXRot() * (float) (Math.PI / 180), 0);
    }
    public Vec3 getPosition() { return position; }
    public Quaternionf rotation() { return rotation; }
}
