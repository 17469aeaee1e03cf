package evvomex.thesift.portal;

import net.minecraft.util.Mth;

/** For each of the eight sonorous sounds, a light, a middle and a dark RGB shade. */
public final class SonorousColors {
    private static final int[][] SHADES = {
            {0x7FF5E8, 0x29C7B8, 0x137A70}, {0x8FE3FF, 0x35B6E8, 0x1B6E91},
            {0x9DB2FF, 0x4F6BEA, 0x2A3A99}, {0xC9A3FF, 0x8E52E6, 0x522A91},
            {0xFFA3E8, 0xD94FB8, 0x8A2A72}, {0xFF9C9C, 0xE04848, 0x8F2323},
            {0xFFD88A, 0xE8A630, 0x946414}, {0xB8F59A, 0x6CC940, 0x3B7A1E}};

    private SonorousColors() {}

    public static int[] shades(int sound) { return SHADES[Mth.clamp(sound, 1, 8) - 1].clone(); }
}
