/*
 * A block with two state properties, a mode and a sound from 1 to 8, that a use without an item
 * advances: sneaking cycles the mode, otherwise the sound. After a change into or within NOTE
 * mode, the server sends a note particle whose note value carries the sound above NOTE_MARKER. In
 * BEAM mode the attached block entity, ticked through getTicker, measures a beam height every 10
 * ticks. The enum's lower-case names are what the mode property stores.
 */
package evvomex.thesift.block;

import java.util.Locale;

import evvomex.thesift.block.entity.SonorousDeepslateBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

/** Deepslate holding one of eight sounds: use cycles the sound, sneaking the mode; NOTE sends a coloured note, BEAM keeps a beam. */
public final class SonorousDeepslateBlock extends Block implements EntityBlock {
    public static final EnumProperty<Mode> MODE = EnumProperty.create("mode", Mode.class);
    /**
     * Values start at 1, so code that turns a sound into an index subtracts 1, as the particle
     * code below does.
     */
    public static final IntegerProperty SOUND = IntegerProperty.create("sound", 1, 8);
    /** Note particle notes from here up carry a sonorous colour code (NoteParticleMixin). */
    public static final int NOTE_MARKER = 100;

    public SonorousDeepslateBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // A freshly placed block starts in NOTE mode on sound 1.
        registerDefaultState(defaultBlockState().setValue(MODE, Mode.NOTE).setValue(SOUND, 1));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(MODE, SOUND); }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // cycle wraps around: sound 8 goes back to 1, and with two modes BEAM goes back to NOTE.
        BlockState next = player.isShiftKeyDown() ? state.cycle(MODE) : state.cycle(SOUND);
        // UPDATE_ALL notifies neighbours and sends the change to clients; the call runs on both
        // sides.
        level.setBlock(pos, next, Block.UPDATE_ALL);
        // Particles go out only from the server and only when the new state is NOTE, so switching
        // into BEAM sends none.
        if (level instanceof ServerLevel server && next.getValue(MODE) == Mode.NOTE) {
            // With a count of 0 the x offset reaches the particle as its note.
            int code = NOTE_MARKER + 3 * (next.getValue(SOUND) - 1) + server.getRandom().nextInt(3);
            // Each sound gets three consecutive codes: sound 3 gives 100 + 6 + 0..2, that is 106
            // to 108, and sound 8 gives 121 to 123. The particle starts 1.2 blocks above the
            // block's base, centred on it.
            server.sendParticles(ParticleTypes.NOTE, pos.getX() + 0.5D, pos.getY() + 1.2D, pos.getZ() + 0.5D, 0, code, 0.0D, 0.0D, 1.0D);
        }
        // sidedSuccess gives SUCCESS on the client, which swings the arm, and CONSUME on the
        // server.
        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new SonorousDeepslateBlockEntity(pos, state); }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // A ticker is returned only for the sonorous deepslate block entity type; any other type
        // gets null and is not ticked. The level's side is not checked, so the ticker runs on both
        // client and server.
        return type == ModBlocks.SONOROUS_DEEPSLATE_BLOCK_ENTITY ? (l, pos, s, entity) -> ((SonorousDeepslateBlockEntity) entity).tick(l, pos, s) : null;
    }

    public enum Mode implements StringRepresentable {
        NOTE, BEAM;

        @Override
        public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
    }
}
