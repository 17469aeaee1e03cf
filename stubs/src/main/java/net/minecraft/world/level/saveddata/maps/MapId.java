// Stand-in for Minecraft's MapId: a map's number and its saved-data name.
package net.minecraft.world.level.saveddata.maps;

public record MapId(int id) {
    public String key() { return "map_" + id; }
}
