// Stand-in for Minecraft's PathType: node kinds with their default path-finding malus.
package net.minecraft.world.level.pathfinder;

public enum PathType {
    BLOCKED(-1), OPEN(0), WALKABLE(0), FENCE(-1), LAVA(-1), WATER(8), WATER_BORDER(8), DANGER_FIRE(8), DAMAGE_FIRE(16), DANGER_OTHER(8), DAMAGE_OTHER(-1), DOOR_OPEN(0),
    DOOR_WOOD_CLOSED(-1), DOOR_IRON_CLOSED(-1), LEAVES(-1), POWDER_SNOW(-1);
    private final float malus;
    PathType(float malus) { this.malus = malus; }
    public float getMalus() { return malus; }
}
