/*
 * Places a boat of the supplied entity type where the player is looking. It ray-traces from the
 * player's view, counting any fluid as a hit. It then creates the boat there, facing the player's
 * yaw, and gives up if the boat's box would overlap anything. Both sides run these checks so they
 * agree on the result, but only the server spawns the boat and takes the item.
 */
package evvomex.thesift.item;

import java.util.function.Supplier;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/** Places its boat where the player looks, unless the boat would collide with something. */
public final class WillowBoatItem extends Item {
    private final Supplier<? extends EntityType<? extends Boat>> type;

    public WillowBoatItem(Supplier<? extends EntityType<? extends Boat>> type, Item.Properties properties) {
        super(properties);
        this.type = type;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // ClipContext.Fluid.ANY lets the ray stop on a fluid surface, so boats can be placed on
        // water.
        BlockHitResult hit = getPlayerPOVHitResult(level, player, ClipContext.Fluid.ANY);
        // If no block is hit, for example when looking at the sky, the item passes so other
        // handlers may act.
        if (hit.getType() != HitResult.Type.BLOCK) return InteractionResultHolder.pass(stack);
        Boat boat = type.get().create(level);
        // create may return null. The use then fails and nothing is consumed.
        if (boat == null) return InteractionResultHolder.fail(stack);
        boat.setPos(hit.getLocation());
        boat.setYRot(player.getYRot());
        // The boat is not yet added to the level, so failing here leaves nothing behind.
        if (!level.noCollision(boat, boat.getBoundingBox())) return InteractionResultHolder.fail(stack);
        if (!level.isClientSide()) {
            level.addFreshEntity(boat);
            stack.consume(1, player);
        }
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }
}
