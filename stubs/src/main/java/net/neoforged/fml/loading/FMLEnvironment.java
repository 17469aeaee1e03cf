// Stand-in for FML.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * The dist is read from a system property here, while in FML the loader sets it.
     */
    public static Dist dist = "server".equals(System.getProperty("standin.dist")) ? Dist.DEDICATED_SERVER : Dist.CLIENT;
}
