// Stand-in for Minecraft.
package net.minecraft.client.color.block;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public interface BlockColor { int getColor(BlockState state, BlockAndTintGetter level, BlockPos pos, int tintIndex); }
