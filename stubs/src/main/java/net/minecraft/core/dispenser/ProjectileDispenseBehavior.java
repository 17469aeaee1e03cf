// Stand-in for Minecraft.
package net.minecraft.core.dispenser;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.DispenserBlock;

public class ProjectileDispenseBehavior extends DefaultDispenseItemBehavior {
    private final ProjectileItem projectileItem;

    public ProjectileDispenseBehavior(Item item) { projectileItem = (ProjectileItem) item; }

    @Override protected ItemStack execute(BlockSource source, ItemStack stack) {
        Direction facing = source.state().getValue(DispenserBlock.FACING);
        Projectile projectile = projectileItem.asProjectile(source.level(), dispensePosition(source, facing), stack, facing);
        // Uses fixed power and spread; Minecraft reads them from the item's dispense config.
        projectileItem.shoot(projectile, facing.getStepX(), facing.getStepY() + 0.1F, facing.getStepZ(), 1.1F, 6.0F);
        source.level().addFreshEntity(projectile);
        stack.shrink(1);
        return stack;
    }
}
