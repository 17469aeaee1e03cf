// Stand-in for NeoForge SPI's IModInfo: a mod's id and version as its neoforge.mods.toml gives them.
package net.neoforged.neoforgespi.language;

public record IModInfo(String getModId, Version getVersion) {
    // Stands in for Maven's ArtifactVersion, of which the mod reads toString().
    public record Version(String value) { @Override public String toString() { return value; } }
}
