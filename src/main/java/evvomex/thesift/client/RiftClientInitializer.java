/*
 * Connects the rift-loading and map-colour payloads to client-only handlers and hooks two game-bus
 * events; initialize is meant to run once, since each call adds another pair of listeners.
 */
package evvomex.thesift.client;

import evvomex.thesift.client.loading.SiftClientPortalTransition;
import evvomex.thesift.client.map.SiftMapClientColors;
import evvomex.thesift.network.MapColorsPayload;
import evvomex.thesift.network.RiftLoadingPayload;

import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public final class RiftClientInitializer {
    public static void initialize() {
        // Each assignment replaces whatever handler the static field held before, so a later
        // assignment elsewhere would override this one.
        RiftLoadingPayload.clientHandler = SiftClientPortalTransition::handle;
        MapColorsPayload.clientHandler = SiftMapClientColors::accept;
        NeoForge.EVENT_BUS.addListener((ClientPlayerNetworkEvent.LoggingOut logout) -> SiftMapClientColors.clear());
        // Watches portal contact, the loading screen and the intro once per client tick.
        NeoForge.EVENT_BUS.addListener((ClientTickEvent.Post tick) -> SiftClientPortalTransition.tick());
    }
}
