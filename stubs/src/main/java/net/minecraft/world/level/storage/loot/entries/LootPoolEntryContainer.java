// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;

public abstract class LootPoolEntryContainer {
    public abstract int getWeight();
    public abstract void createItemStack(Consumer<ItemStack> output, LootContext context);
}
