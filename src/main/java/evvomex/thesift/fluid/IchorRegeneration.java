/*
 * Answers whether an entity is in contact with ichor. It looks for ichor fluid in the block cells
 * under the entity's bounding box and checks whether that fluid's surface reaches the box's
 * bottom. ProjectileFluidEffects uses it for arrows.
 */
package evvomex.thesift.fluid;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

/** Whether an entity's box overlaps ichor. */
public final class IchorRegeneration {
    private IchorRegeneration() {}

    public static boolean isTouching(Entity entity) {
        AABB box = entity.getBoundingBox();
        Level level = entity.level();
        // Visits every cell from the floored min corner to the floored max corner, both inclusive.
        // A box spanning x 0.3 to 1.2 visits cells 0 and 1.
        for (BlockPos pos : BlockPos.betweenClosed(Mth.floor(box.minX), Mth.floor(box.minY), Mth.floor(box.minZ), Mth.floor(box.maxX), Mth.floor(box.maxY), Mth.floor(box.maxZ))) {
            FluidState fluid = level.getFluidState(pos);
            // The surface is the cell's y plus its fluid height, so a half-full cell at y 64
            // reaches 64.5. The box counts only if its bottom is at or below that surface.
            if (IchorWaterlogging.isIchor(fluid.getType()) && pos.getY() + fluid.getHeight(level, pos) >= box.minY) return true;
        }
        return false;
    }
}
