// Stand-in for Minecraft's BlockColors: tint handlers per block (from RegisterColorHandlersEvent.Block, then registered).
package net.minecraft.client.color.block;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

public class BlockColors {
    private final Map<Block, BlockColor> colors = new HashMap<>(RegisterColorHandlersEvent.Block.COLORS);
    public static BlockColors createDefault() { return new BlockColors(); }
    public void register(BlockColor color, Block... blocks) { for (Block block : blocks) colors.put(block, color); }
    public int getColor(BlockState state, BlockAndTintGetter level, BlockPos pos, int tintIndex) { BlockColor c = colors.get(state.getBlock()); return c == null ? -1 : c.getColor(state, level, pos, tintIndex); }
}
