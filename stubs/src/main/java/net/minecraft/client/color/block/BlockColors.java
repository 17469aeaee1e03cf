// Stand-in for Minecraft.
package net.minecraft.client.color.block;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.client.event.*;
public class BlockColors {
    private final Map<Block, BlockColor> colors = new HashMap<>(RegisterColorHandlersEvent.Block.COLORS);
    /**
     * Unlike Minecraft, registers no built-in tints such as grass or water.
     */
    public static BlockColors createDefault() { return new BlockColors(); }
    public void register(BlockColor color, Block... blocks) { for (var block : blocks) colors.put(block, color); }
    public int getColor(BlockState state, BlockAndTintGetter level, BlockPos pos, int tintIndex) { var c = colors.get(state.getBlock()); return c == null ? -1 : c.getColor(state, level, pos, tintIndex); }
}
