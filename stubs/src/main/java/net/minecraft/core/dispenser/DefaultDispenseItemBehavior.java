// Stand-in for Minecraft.
package net.minecraft.core.dispenser;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.Vec3;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
    /**
     * Skips the sound and particles Minecraft plays after dispensing.
     */
    public final ItemStack dispense(BlockSource source, ItemStack stack) { return execute(source, stack); }

    protected ItemStack execute(BlockSource source, ItemStack stack) {
        Direction d = source.state().getValue(DispenserBlock.FACING);
        Vec3 p = dispensePosition(source, d);
        ItemEntity item = new ItemEntity(source.level(), p.x, p.y - (d.getAxis() == Direction.Axis.Y ? 0.125 : 0.15625), p.z, stack.split(1));
        item.setDeltaMovement(d.getStepX() * 0.3, d.getStepY() * 0.3 + 0.2, d.getStepZ() * 0.3);
        source.level().addFreshEntity(item);
        return stack;
    }

    static Vec3 dispensePosition(BlockSource source, Direction d) { return source.center().add(0.7 * d.getStepX(), 0.7 * d.getStepY(), 0.7 * d.getStepZ()); }
}
