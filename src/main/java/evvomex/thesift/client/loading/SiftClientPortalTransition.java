/*
 * Opens and closes the client's portal transition screen from two triggers: RiftLoadingPayload
 * messages passed to handle, and the player touching a portal, checked in tick through
 * checkPortalContact. tick must run every client tick; it also drives SiftIntroClient and closes
 * the screen once the player stands in a loaded chunk of another dimension, or after 35 seconds.
 * The static fields are shared by handle and tick and are reset whenever no player or level is
 * present.
 */
package evvomex.thesift.client.loading;

import evvomex.thesift.network.RiftLoadingPayload;
import evvomex.thesift.world.SiftTeleportManager;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ReceivingLevelScreen;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public final class SiftClientPortalTransition {
    private static ResourceKey<Level> lastDimension;
    /**
     * Set once a contact has opened the screen, so staying in the portal does not reopen it;
     * cleared when contact ends.
     */
    private static boolean contactLatched;
    /**
     * True while a screen opened on local contact waits for a payload from the server.
     */
    private static boolean awaitingServer;
    private static long contactStartedAtNanos;
    /**
     * Set on each dimension change to hold off contact detection until the player has settled.
     */
    private static boolean arrivalGuard;
    private static int clearContactTicks;

    private SiftClientPortalTransition() {
    }

    /**
     * A start payload records the source dimension and rift flag and shows the transition screen
     * unless a level-receiving screen or the transition screen is already open; an end payload
     * closes the transition screen, or only clears state if neither screen is open. With a
     * level-receiving screen open the state stays, so tick can time it out.
     */
    public static void handle(final RiftLoadingPayload payload) {
        Minecraft client = Minecraft.getInstance();
        if (!payload.start()) {
            awaitingServer = false;
        }
        if (payload.start()) {
            awaitingServer = false;
            if (client.player == null) {
                return;
            }
            SiftLoadingScreenState.begin(client.player.level().dimension(), payload.rift());
            if (!(client.screen instanceof ReceivingLevelScreen) && !(client.screen instanceof SiftTransitionScreen)) {
                client.setScreen(new SiftTransitionScreen());
            }
        } else if (client.screen instanceof SiftTransitionScreen) {
            awaitingServer = false;
            SiftLoadingScreenState.clear();
            client.setScreen(null);
        } else if (!(client.screen instanceof ReceivingLevelScreen)) {
            SiftLoadingScreenState.clear();
        }
    }

    public static void tick() {
        Minecraft client = Minecraft.getInstance();
        checkPortalContact(client);
        SiftIntroClient.tick();
        if (!SiftLoadingScreenState.isActive()) {
            return;
        }
        // Arrival: the level is no longer the source dimension and the player's chunk is loaded.
        if (client.screen instanceof SiftTransitionScreen
                && client.level != null
                && client.player != null
                && !client.level.dimension().equals(SiftLoadingScreenState.sourceDimension())
                && client.level.hasChunkAt(client.player.blockPosition())) {
            awaitingServer = false;
            SiftLoadingScreenState.clear();
            client.setScreen(null);
        } else if (client.screen instanceof SiftTransitionScreen || client.screen instanceof ReceivingLevelScreen) {
            if (SiftLoadingScreenState.isOlderThanSeconds(35.0)) {
                // Close a loading screen that has been shown for too long.
                SiftLoadingScreenState.clear();
                client.screen.onClose();
            }
        } else {
            // Any other screen, or none, means the transition ended elsewhere.
            SiftLoadingScreenState.clear();
        }
    }

    private static void checkPortalContact(final Minecraft client) {
        if (client.player == null || client.level == null) {
            lastDimension = null;
            contactLatched = false;
            awaitingServer = false;
            arrivalGuard = false;
            clearContactTicks = 0;
            return;
        }
        final ResourceKey<Level> dimension = client.level.dimension();
        // Only non-spectators in the Overworld or the Sift count as touching.
        boolean touching = !client.player.isSpectator()
                && (dimension.equals(Level.OVERWORLD) || dimension.equals(TheSiftDimension.LEVEL_KEY))
                && SiftTeleportManager.isTouchingPortal(client.player);
        // Also true on the first tick after lastDimension was reset to null, such as after
        // joining.
        if (!dimension.equals(lastDimension)) {
            lastDimension = dimension;
            contactLatched = true;
            awaitingServer = false;
            arrivalGuard = true;
            clearContactTicks = 0;
        }
        if (arrivalGuard) {
            if (!touching
                    && client.level.hasChunkAt(client.player.blockPosition())
                    && client.screen == null
                    && !SiftLoadingScreenState.isActive()) {
                // The guard lifts after 5 clear ticks in a row; any failing tick resets the count,
                // so a player arriving inside a portal must step out first.
                if (++clearContactTicks >= 5) {
                    arrivalGuard = false;
                    contactLatched = false;
                }
            } else {
                clearContactTicks = 0;
            }
            return;
        }
        if (!touching) {
            contactLatched = false;
        }
        // If no payload arrives within 2 seconds (2_000_000_000 ns), the locally opened screen is
        // closed.
        if (awaitingServer
                && System.nanoTime() - contactStartedAtNanos > 2_000_000_000L
                && client.screen instanceof SiftTransitionScreen) {
            awaitingServer = false;
            SiftLoadingScreenState.clear();
            client.setScreen(null);
        }
        // Opens only on a fresh contact with no screen open and no transition already running.
        if (!touching
                || contactLatched
                || client.screen != null
                || SiftLoadingScreenState.isActive()) {
            return;
        }
        contactLatched = true;
        awaitingServer = true;
        contactStartedAtNanos = System.nanoTime();
        SiftLoadingScreenState.begin(dimension, false);
        client.setScreen(new SiftTransitionScreen());
    }
}
