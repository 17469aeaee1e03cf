// Stand-in for NeoForge's FluidType: what a fluid's source and flowing forms share (its light level), keyed by client extensions.
package net.neoforged.neoforge.fluids;

public class FluidType {
    private final int lightLevel;

    public FluidType(Properties properties) { this.lightLevel = properties.lightLevel; }

    public int getLightLevel() { return lightLevel; }

    public static final class Properties {
        private int lightLevel;

        public static Properties create() { return new Properties(); }
        public Properties lightLevel(int lightLevel) { this.lightLevel = lightLevel; return this; }
    }
}
