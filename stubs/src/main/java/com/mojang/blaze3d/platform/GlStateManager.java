// Stand-in for Blaze3D.
package com.mojang.blaze3d.platform;
public class GlStateManager {
    /**
     * Only two factors exist here, unlike Blaze3D's full set.
     */
    public enum SourceFactor { ONE, ONE_MINUS_DST_COLOR }
    public enum DestFactor { ZERO, ONE_MINUS_SRC_COLOR }
}
