// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;

public class SpawnEggItem extends Item {
    private final EntityType<?> defaultType;
    public SpawnEggItem(EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Properties properties) { super(properties); defaultType = type; }
    public InteractionResult useOn(UseOnContext ctx) {
        if (!(ctx.getLevel() instanceof ServerLevel level)) return InteractionResult.SUCCESS; BlockPos pos = ctx.getClickedPos(), at = level.getBlockState(pos).getCollisionShape(level, pos).isEmpty() ? pos : pos.relative(ctx.getClickedFace());
        // A clicked spawner gets no entity type here, and the last spawn flag is always false,
        // unlike the game.
        if (defaultType.spawn(level, ctx.getItemInHand(), ctx.getPlayer(), at, MobSpawnType.SPAWN_EGG, true, false) != null) ctx.getItemInHand().consume(1, ctx.getPlayer()); return InteractionResult.CONSUME;
    }
}
