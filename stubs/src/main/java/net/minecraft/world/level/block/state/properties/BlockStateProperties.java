// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.*;

public final class BlockStateProperties {
    public static final BooleanProperty WATERLOGGED = b("waterlogged"), UP = b("up"), DOWN = b("down"), NORTH = b("north"), EAST = b("east"),
            SOUTH = b("south"), WEST = b("west"), CAN_SUMMON = b("can_summon"), FALLING = b("falling");
    public static final EnumProperty<Direction.Axis> HORIZONTAL_AXIS = EnumProperty.create("axis", Direction.Axis.class, Direction.Axis.X, Direction.Axis.Z), AXIS = EnumProperty.create("axis", Direction.Axis.class);
    /**
     * Values follow Direction order here, not Minecraft's north, east, south, west, up, down,
     * which changes cycling.
     */
    public static final DirectionProperty FACING = DirectionProperty.create("facing", d -> true);
    public static final EnumProperty<DoubleBlockHalf> DOUBLE_BLOCK_HALF = EnumProperty.create("half", DoubleBlockHalf.class);
    public static final IntegerProperty LAYERS = IntegerProperty.create("layers", 1, 8), LEVEL_CAULDRON = IntegerProperty.create("level", 1, 3), LEVEL = IntegerProperty.create("level", 0, 15),
            LEVEL_FLOWING = IntegerProperty.create("level", 1, 8), STAGE = IntegerProperty.create("stage", 0, 1);
    private static BooleanProperty b(String name) { return BooleanProperty.create(name); }
}
