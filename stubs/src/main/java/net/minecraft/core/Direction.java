// Stand-in for Minecraft's Direction: the six block faces, with Axis, AxisDirection and Plane.
package net.minecraft.core;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.util.*;

public enum Direction implements StringRepresentable {
    DOWN(1, -1, 0, -1, 0), UP(0, -1, 0, 1, 0), NORTH(3, 2, 0, 0, -1), SOUTH(2, 0, 0, 0, 1), WEST(5, 1, -1, 0, 0), EAST(4, 3, 1, 0, 0);

    private final int opposite, data2d, x, y, z;

    Direction(int opposite, int data2d, int x, int y, int z) { this.opposite = opposite; this.data2d = data2d; this.x = x; this.y = y; this.z = z; }

    public int get2DDataValue() { return data2d; }
    public Direction getOpposite() { return values()[opposite]; }
    public Axis getAxis() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }
    public AxisDirection getAxisDirection() { return x + y + z > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE; }
    public int getStepX() { return x; }
    public int getStepY() { return y; }
    public int getStepZ() { return z; }
    public String getName() { return name().toLowerCase(Locale.ROOT); }
    public String getSerializedName() { return getName(); }
    public float toYRot() { return (data2d & 3) * 90; }
    public Direction getClockWise() { return from2DDataValue(data2d + 1); }
    public Direction getCounterClockWise() { return from2DDataValue(data2d + 3); }
    public static Direction from2DDataValue(int i) { return List.of(SOUTH, WEST, NORTH, EAST).get(i & 3); }
    public static Direction getNearest(double x, double y, double z) {
        Direction best = NORTH;
        for (Direction d : values()) if (x * d.x + y * d.y + z * d.z > x * best.x + y * best.y + z * best.z) best = d;
        return best;
    }
    public static Direction fromYRot(double yRot) { return from2DDataValue((int) Math.floor(yRot / 90.0 + 0.5)); }

    public enum Axis implements StringRepresentable {
        X, Y, Z;

        public int choose(int x, int y, int z) { return this == X ? x : this == Y ? y : z; }
        public double choose(double x, double y, double z) { return this == X ? x : this == Y ? y : z; }
        public boolean isHorizontal() { return this != Y; }
        public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
    }

    public enum AxisDirection { POSITIVE, NEGATIVE }

    public enum Plane implements Iterable<Direction>, Predicate<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST), VERTICAL(UP, DOWN);

        private final List<Direction> faces;
        Plane(Direction... faces) { this.faces = List.of(faces); }
        public Direction getRandomDirection(RandomSource random) { return faces.get(random.nextInt(faces.size())); }
        public boolean test(Direction d) { return faces.contains(d); }
        public Iterator<Direction> iterator() { return faces.iterator(); }
        public Stream<Direction> stream() { return faces.stream(); }
    }
}
