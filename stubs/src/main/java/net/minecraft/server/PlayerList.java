// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final Map<UUID, PlayerAdvancements> advancements = new HashMap<>();
    public PlayerAdvancements getPlayerAdvancements(ServerPlayer player) { return advancements.computeIfAbsent(player.getUUID(), id -> new PlayerAdvancements()); }
    /**
     * Skips the saved-data loading and join packets Minecraft's version performs.
     */
    public void placeNewPlayer(ServerPlayer player) { new ServerGamePacketListenerImpl(player); player.serverLevel().addNewPlayer(player); NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player)); }
}
