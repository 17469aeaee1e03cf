// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public abstract class PlayerEvent extends Event {
    private final Player player;
    PlayerEvent(Player player) { this.player = player; }
    public Player getEntity() { return player; }
    public static class PlayerLoggedInEvent extends PlayerEvent { public PlayerLoggedInEvent(Player player) { super(player); } }
    /**
     * NeoForge's respawn event has only isEndConquered; original player and wasDeath belong to its
     * Clone event.
     */
    public static class PlayerRespawnEvent extends PlayerEvent {
        private final Player original; private final boolean wasDeath;
        public PlayerRespawnEvent(Player player, Player original, boolean wasDeath) { super(player); this.original = original; this.wasDeath = wasDeath; }
        public Player getOriginal() { return original; } public boolean isWasDeath() { return wasDeath; }
    }
}
