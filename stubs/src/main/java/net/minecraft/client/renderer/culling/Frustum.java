// Stand-in for Minecraft.
package net.minecraft.client.renderer.culling;
import net.minecraft.world.phys.*;
public class Frustum {
    /**
     * Always true in this stub, so nothing is culled.
     */
    public boolean isVisible(AABB box) { return true; }
}
