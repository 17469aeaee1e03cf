// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.cauldron.*;
import net.minecraft.world.level.block.state.*;

public class CauldronBlock extends AbstractCauldronBlock {
    public CauldronBlock(Properties properties) { super(properties, CauldronInteraction.EMPTY); }
}
