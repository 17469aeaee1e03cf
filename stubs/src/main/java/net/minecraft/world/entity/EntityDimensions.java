// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.phys.*;

public record EntityDimensions(float width, float height, float eyeHeight) {
    public static EntityDimensions scalable(float w, float h) { return new EntityDimensions(w, h, h * 0.85F); }
    public EntityDimensions withEyeHeight(float eye) { return new EntityDimensions(width, height, eye); }
    /**
     * Always scales; Minecraft returns fixed dimensions unchanged.
     */
    public EntityDimensions scale(float f) { return new EntityDimensions(width * f, height * f, eyeHeight * f); }
    public AABB makeBoundingBox(Vec3 p) { return new AABB(p.x - width / 2, p.y, p.z - width / 2, p.x + width / 2, p.y + height, p.z + width / 2); }
}
