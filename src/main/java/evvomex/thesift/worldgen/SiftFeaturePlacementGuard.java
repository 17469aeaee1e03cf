package evvomex.thesift.worldgen;

import net.minecraft.core.BlockPos;

/** Keeps features from reshaping the ground around portal landmarks. */
public final class SiftFeaturePlacementGuard {
    private static final int PORTAL_RADIUS = 12;

    private SiftFeaturePlacementGuard() {}

    /** True within PORTAL_RADIUS on every axis of a recorded portal landmark. */
    public static boolean protectsPortalTerrain(BlockPos pos) {
        for (SiftLandmarkTracker.Kind kind : SiftLandmarkTracker.Kind.values()) {
            for (BlockPos portal : SiftLandmarkTracker.snapshot(kind)) {
                if (Math.abs(portal.getX() - pos.getX()) <= PORTAL_RADIUS && Math.abs(portal.getY() - pos.getY()) <= PORTAL_RADIUS && Math.abs(portal.getZ() - pos.getZ()) <= PORTAL_RADIUS) return true;
            }
        }
        return false;
    }
}
