// Stand-in for NeoForge SPI.
package net.neoforged.neoforgespi.language;

public record IModInfo(String getModId, Version getVersion) {
    public record Version(String value) { public String toString() { return value; } }
}
