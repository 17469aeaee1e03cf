/*
 * Registers dispenser behaviours for this mod's items. Two items are fired as projectiles, the
 * ichor bucket reuses the water bucket's behaviour, and each of the four boat items gets a
 * behaviour that places a boat in or above water in front of the dispenser. With no such water,
 * the boat behaviour drops the item plainly instead. register() reads the items, entity types and
 * the water-bucket entry when it is called, so they must already exist.
 */
package evvomex.thesift.item;

import evvomex.thesift.entity.ModEntities;
import evvomex.thesift.fluid.ModFluids;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.Vec3;

public final class ModDispensers {
    private ModDispensers() {
    }

    public static void register() {
        DispenserBlock.registerProjectileBehavior(ModItems.POLLINATOR_DROOL);
        DispenserBlock.registerProjectileBehavior(ModItems.ICHOR_SNOWBALL);
        // The water-bucket behaviour is looked up once, at this call, so the ichor bucket uses
        // whatever object is stored for the water bucket at that moment.
        DispenserBlock.registerBehavior(ModFluids.ICHOR_BUCKET,
                DispenserBlock.DISPENSER_REGISTRY.get(Items.WATER_BUCKET));
        registerBoat(ModItems.OVERGROWN_WILLOW_BOAT, ModEntities.OVERGROWN_WILLOW_BOAT);
        registerBoat(ModItems.OVERGROWN_WILLOW_CHEST_BOAT, ModEntities.OVERGROWN_WILLOW_CHEST_BOAT);
        registerBoat(ModItems.ASH_WILLOW_BOAT, ModEntities.ASH_WILLOW_BOAT);
        registerBoat(ModItems.ASH_WILLOW_CHEST_BOAT, ModEntities.ASH_WILLOW_CHEST_BOAT);
    }

    private static void registerBoat(Item item, EntityType<? extends Boat> type) {
        DispenserBlock.registerBehavior(item, new DefaultDispenseItemBehavior() {
            // Ejects the stack as a plain item when there is no water to put the boat on.
            private final DefaultDispenseItemBehavior fallback = new DefaultDispenseItemBehavior();

            @Override
            protected ItemStack execute(BlockSource source, ItemStack stack) {
                ServerLevel level = source.level();
                Direction facing = source.state().getValue(DispenserBlock.FACING);
                BlockPos target = source.pos().relative(facing);

                Boat boat = type.create(level);
                // When create yields null, the stack is returned unchanged and nothing leaves the
                // dispenser.
                if (boat == null) {
                    return stack;
                }

                // Water in the target block raises the boat by one block; an air target over water
                // keeps lift at 0, so the boat sits at the target's height above the water below.
                double lift;
                if (level.getFluidState(target).is(FluidTags.WATER)) {
                    lift = 1.0D;
                } else if (level.getBlockState(target).isAir()
                        && level.getFluidState(target.below()).is(FluidTags.WATER)) {
                    lift = 0.0D;
                } else {
                    return fallback.dispense(source, stack);
                }

                // The boat is pushed out past the dispenser face by 0.5625 plus half its width,
                // e.g. a width of 1.375 gives 0.5625 + 0.6875 = 1.25 blocks from the dispenser
                // centre.
                double offset = 0.5625D + type.getWidth() / 2.0D;
                Vec3 center = source.center();
                // Only the horizontal steps use offset; a vertical facing moves the boat 1.125 up
                // or down before lift is added.
                boat.setPos(center.x + facing.getStepX() * offset,
                        center.y + facing.getStepY() * 1.125D + lift,
                        center.z + facing.getStepZ() * offset);
                boat.setYRot(facing.toYRot());
                EntityType.createDefaultStackConfig(level, stack, null).accept(boat);
                // One item is used up only if the level accepted the new entity.
                if (level.addFreshEntity(boat)) {
                    stack.shrink(1);
                }

                return stack;
            }
        });
    }
}
