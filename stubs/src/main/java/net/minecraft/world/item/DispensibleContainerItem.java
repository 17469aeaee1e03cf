// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public interface DispensibleContainerItem { boolean emptyContents(Player player, Level level, BlockPos pos, BlockHitResult hit, ItemStack container); }
