// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityType<T extends BlockEntity> {
    public static final BlockEntityType<DispenserBlockEntity> DISPENSER = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, ResourceLocation.withDefaultNamespace("dispenser"), Builder.of(DispenserBlockEntity::new, Blocks.DISPENSER).build(null));
    private final BlockEntitySupplier<? extends T> factory; private final Set<Block> validBlocks;
    /**
     * Drops the data type, which Minecraft's block entity type keeps for data fixing.
     */
    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks, Object dataType) { this.factory = factory; this.validBlocks = validBlocks; }
    public T create(BlockPos pos, BlockState state) { return factory.create(pos, state); }
    public boolean isValid(BlockState state) { return validBlocks.contains(state.getBlock()); }
    public interface BlockEntitySupplier<T extends BlockEntity> { T create(BlockPos pos, BlockState state); }
    public record Builder<T extends BlockEntity>(BlockEntitySupplier<? extends T> factory, Block[] blocks) {
        public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... blocks) { return new Builder<>(factory, blocks); }
        /**
         * Set.of throws on a block passed twice, where Minecraft's builder keeps one copy.
         */
        public BlockEntityType<T> build(Object dataType) { return new BlockEntityType<>(factory, Set.of(blocks), dataType); }
    }
}
