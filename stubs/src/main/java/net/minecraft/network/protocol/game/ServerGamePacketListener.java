// Stand-in for Minecraft's ServerGamePacketListener: the server's handler of a player's game packets.
package net.minecraft.network.protocol.game;

public interface ServerGamePacketListener {
    void handleMovePlayer(ServerboundMovePlayerPacket packet);
}
