// Stand-in for Minecraft.
package net.minecraft.server.network;

import java.util.*;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl implements ServerGamePacketListener {
    public ServerPlayer player;
    public final List<Packet<?>> sent = new ArrayList<>();
    public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; player.connection = this; }
    /**
     * Only appends the packet to the sent list; Minecraft writes it to the network connection.
     */
    public void send(Packet<?> packet) { sent.add(packet); }
    public void handleMovePlayer(ServerboundMovePlayerPacket packet) {
        player.absMoveTo(packet.getX(player.getX()), packet.getY(player.getY()), packet.getZ(player.getZ()), packet.getYRot(player.getYRot()), packet.getXRot(player.getXRot())); player.setOnGround(packet.isOnGround());
    }
}
