/*
 * Post-processes a placed camp template after every per-block processor has run. It indexes the
 * processed blocks by position, fills loot containers that touch ichor with ichor, and recomputes
 * the bottom faces of willow vines from the template block beneath each one. Non-vine blocks keep
 * their order, and vines are appended after them.
 */
package evvomex.thesift.worldgen;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import evvomex.thesift.block.OvergrownWillowVinesBlock;
import evvomex.thesift.fluid.IchorWaterlogging;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public final class CampCoralVinesProcessor extends StructureProcessor {
    /**
     * The processor has no configuration, so the codec always produces a fresh instance.
     */
    public static final MapCodec<CampCoralVinesProcessor> CODEC =
            MapCodec.unit(CampCoralVinesProcessor::new);

    @Override
    protected StructureProcessorType<?> getType() {
        return ModWorldgen.CAMP_CORAL_VINES;
    }

    @Override
    public List<StructureTemplate.StructureBlockInfo> finalizeProcessing(ServerLevelAccessor level,
            BlockPos origin, BlockPos pivot, List<StructureTemplate.StructureBlockInfo> original,
            List<StructureTemplate.StructureBlockInfo> processed, StructurePlaceSettings settings) {
        // Position lookup over the processed template; if two entries share a position, the later
        // one wins.
        HashMap<BlockPos, BlockState> states = new HashMap<>();
        List<StructureTemplate.StructureBlockInfo> result = new ArrayList<>();
        List<StructureTemplate.StructureBlockInfo> vines = new ArrayList<>();
        for (StructureTemplate.StructureBlockInfo info : processed) {
            states.put(info.pos(), info.state());
            if (info.state().getBlock() instanceof OvergrownWillowVinesBlock) {
                vines.add(info);
            } else {
                result.add(info);
            }
        }

        // Fill loot containers that sit in or next to ichor with ichor.
        for (int i = 0; i < result.size(); i++) {
            StructureTemplate.StructureBlockInfo info = result.get(i);
            BlockState state = info.state();
            // Only blocks with a "LootTable" key in their NBT whose state can hold ichor are
            // considered.
            if (info.nbt() != null && info.nbt().contains("LootTable")
                    && IchorWaterlogging.canContain(state)) {
                // Counts as immersed if the world already holds ichor at the block's spot, or if
                // any horizontal neighbour in the template carries ichor fluid; neighbours outside
                // the template are null and ignored.
                boolean immersed = IchorWaterlogging.isIchor(
                        level.getFluidState(info.pos()).getType());
                for (Direction direction : Direction.Plane.HORIZONTAL) {
                    BlockState adjacent = states.get(info.pos().relative(direction));
                    immersed |= adjacent != null
                            && IchorWaterlogging.isIchor(adjacent.getFluidState().getType());
                }
                if (immersed) {
                    // The NBT is kept, so the container still rolls its loot table after the state
                    // gains ichor.
                    result.set(i, new StructureTemplate.StructureBlockInfo(info.pos(),
                            IchorWaterlogging.fillState(state), info.nbt()));
                }
            }
        }
        // Vines are processed from the highest Y down; the states map is not updated by
        // refreshBottomFaces, so each vine is compared with the original template block below it.
        vines.sort(Comparator.comparingInt((StructureTemplate.StructureBlockInfo info) ->
                info.pos().getY()).reversed());
        for (StructureTemplate.StructureBlockInfo vine : vines) {
            // A vine with no template block beneath it is treated as hanging over air.
            BlockState below = states.getOrDefault(vine.pos().below(), Blocks.AIR.defaultBlockState());
            BlockState state = OvergrownWillowVinesBlock.refreshBottomFaces(vine.state(), below);
            result.add(new StructureTemplate.StructureBlockInfo(vine.pos(), state, vine.nbt()));
        }
        return result;
    }
}
