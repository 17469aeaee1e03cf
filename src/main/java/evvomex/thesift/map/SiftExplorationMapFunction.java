/*
 * Loot function that replaces a generated item with an explorer map leading to one Sift structure
 * kind. The codec reads a "destination" string, resolves it through SiftExplorationMaps.byId and
 * wraps the resulting Kind. apply passes the level, that kind and the loot origin to
 * SiftExplorationMaps.create. TYPE is assigned by SiftExplorationMaps.initialize, so getType
 * returns null until that has run.
 */
package evvomex.thesift.map;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctionType;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

public final class SiftExplorationMapFunction implements LootItemFunction {
    /**
     * An unknown destination makes byId throw. The exception is caught and turned into a
     * DataResult error carrying its message, so decoding fails without throwing. Encoding writes
     * the kind's structureId back out.
     */
    public static final MapCodec<SiftExplorationMapFunction> CODEC = Codec.STRING.comapFlatMap(id -> {
        try {
            return DataResult.success(SiftExplorationMaps.byId(id));
        } catch (IllegalArgumentException exception) {
            return DataResult.error(exception::getMessage);
        }
    }, kind -> kind.structureId)
            .fieldOf("destination")
            .xmap(SiftExplorationMapFunction::new, function -> function.destination);

    public static LootItemFunctionType<SiftExplorationMapFunction> TYPE;

    public final SiftExplorationMaps.Kind destination;

    public SiftExplorationMapFunction(SiftExplorationMaps.Kind destination) {
        this.destination = destination;
    }

    @Override
    public LootItemFunctionType<SiftExplorationMapFunction> getType() {
        return TYPE;
    }

    @Override
    public Set<LootContextParam<?>> getReferencedContextParams() {
        return Set.of(LootContextParams.ORIGIN);
    }

    @Override
    public ItemStack apply(ItemStack stack, LootContext context) {
        if (stack.isEmpty()) {
            return stack;
        }

        // With no origin there is no position to search from, so the item becomes an empty stack.
        // create can also return empty, for example outside the Sift dimension or when no
        // structure is found.
        Vec3 origin = context.getParamOrNull(LootContextParams.ORIGIN);
        return origin == null ? ItemStack.EMPTY : SiftExplorationMaps.create(context.getLevel(), destination, BlockPos.containing(origin));
    }
}
