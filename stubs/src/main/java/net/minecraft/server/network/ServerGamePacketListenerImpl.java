// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's connection; keeps every packet sent to it and applies its moves.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ServerGamePacketListener;
import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl implements ServerGamePacketListener {
    public final MinecraftServer server;
    public ServerPlayer player;
    /** Every packet sent to this player, in order. */
    public final List<Packet<?>> sent = new ArrayList<>();

    public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) {
        this.server = server;
        this.player = player;
        player.connection = this;
    }

    public void send(Packet<?> packet) { sent.add(packet); }

    /** Moves the player to the packet's position and rotation, keeping what the packet leaves out. */
    @Override public void handleMovePlayer(ServerboundMovePlayerPacket packet) {
        player.absMoveTo(packet.getX(player.getX()), packet.getY(player.getY()), packet.getZ(player.getZ()), packet.getYRot(player.getYRot()), packet.getXRot(player.getXRot()));
        player.setOnGround(packet.isOnGround());
    }

    public void teleport(double x, double y, double z, float yRot, float xRot) { player.absMoveTo(x, y, z, yRot, xRot); }
}
