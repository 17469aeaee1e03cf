// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.util.*;

public enum Direction implements StringRepresentable {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private static final List<Direction> BY_2D = List.of(SOUTH, WEST, NORTH, EAST);
    private final int x, y, z;

    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public Direction getOpposite() { return values()[ordinal() ^ 1]; }
    public Axis getAxis() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }
    public AxisDirection getAxisDirection() { return x + y + z > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE; }
    public int getStepX() { return x; }
    public int getStepY() { return y; }
    public int getStepZ() { return z; }
    public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
    public float toYRot() { return (BY_2D.indexOf(this) & 3) * 90; }
    public static Direction fromYRot(double yRot) { return BY_2D.get((int) Math.floor(yRot / 90.0 + 0.5) & 3); }

    public static Direction getNearest(double x, double y, double z) {
        Direction best = NORTH;
        // Starting from north's own score, a tie keeps north: for y=1, z=-1 this gives north,
        // where Minecraft, starting from a tiny positive score, gives up.
        for (Direction d : values()) if (x * d.x + y * d.y + z * d.z > x * best.x + y * best.y + z * best.z) best = d;
        return best;
    }

    public enum Axis implements StringRepresentable {
        X, Y, Z;
        public double choose(double x, double y, double z) { return this == X ? x : this == Y ? y : z; }
        public boolean isHorizontal() { return this != Y; }
        public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
    }

    public enum AxisDirection { POSITIVE, NEGATIVE }

    public enum Plane implements Iterable<Direction>, Predicate<Direction> {
        HORIZONTAL;
        /**
         * A null direction throws here, while Minecraft's test returns false.
         */
        public boolean test(Direction d) { return d.y == 0; }
        public Iterator<Direction> iterator() { return List.of(NORTH, EAST, SOUTH, WEST).iterator(); }
    }
}
