// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

public class Abilities {
    /**
     * Lacks the mayfly flag and the flying and walking speeds of Minecraft's Abilities.
     */
    public boolean invulnerable, flying, instabuild, mayBuild = true;
}
