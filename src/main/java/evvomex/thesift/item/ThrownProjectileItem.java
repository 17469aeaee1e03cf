/*
 * Throws a projectile made by the supplied factory, either from a player's hand or through the
 * ProjectileItem hook that dispensers use. use spawns the projectile only on the server and aims
 * it along the player's view. It takes one item from the stack on both sides. asProjectile only
 * makes and positions the projectile, leaving aim and spawning to its caller.
 */
package evvomex.thesift.item;

import java.util.function.BiFunction;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileItem;
import net.minecraft.world.level.Level;

/** An item thrown like a snowball, by players and dispensers, as the projectile its factory makes. */
public final class ThrownProjectileItem extends Item implements ProjectileItem {
    /**
     * Takes the level and the stack being thrown, and returns a new projectile that is not yet
     * spawned.
     */
    private final BiFunction<Level, ItemStack, ? extends Projectile> projectile;

    public ThrownProjectileItem(Item.Properties properties, BiFunction<Level, ItemStack, ? extends Projectile> projectile) {
        super(properties);
        this.projectile = projectile;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!level.isClientSide()) {
            Projectile thrown = projectile.apply(level, stack);
            // The owner is set before spawning, so the projectile records who threw it.
            thrown.setOwner(player);
            // Starts 0.1 below eye height, at the player's x and z.
            thrown.setPos(player.getX(), player.getEyeY() - 0.1D, player.getZ());
            // No pitch offset, speed 1.5 and inaccuracy 1.0, the figures vanilla uses for
            // snowballs.
            thrown.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
            level.addFreshEntity(thrown);
        }
        // Runs on both sides so the client shows the count drop at once. consume leaves stacks
        // untouched for players with infinite materials.
        stack.consume(1, player);
        // sidedSuccess gives SUCCESS on the client and CONSUME on the server.
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }

    @Override
    public Projectile asProjectile(Level level, Position pos, ItemStack stack, Direction direction) {
        Projectile thrown = projectile.apply(level, stack);
        thrown.setPos(pos.x(), pos.y(), pos.z());
        return thrown;
    }
}
