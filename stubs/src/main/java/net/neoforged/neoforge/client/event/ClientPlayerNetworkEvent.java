// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.player.LocalPlayer;
import net.neoforged.bus.api.Event;

public abstract class ClientPlayerNetworkEvent extends Event {
    /**
     * The player argument is dropped; NeoForge keeps it for getPlayer.
     */
    public static class LoggingIn extends ClientPlayerNetworkEvent { public LoggingIn(LocalPlayer player) {} }
    public static class LoggingOut extends ClientPlayerNetworkEvent { public LoggingOut(LocalPlayer player) {} }
}
