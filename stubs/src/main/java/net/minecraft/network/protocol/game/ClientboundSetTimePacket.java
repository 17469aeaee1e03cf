// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundSetTimePacket(long getGameTime, long getDayTime) implements Packet<ClientGamePacketListener> {
    public ClientboundSetTimePacket(long gameTime, long dayTime, boolean doDaylightCycle) { this(gameTime, doDaylightCycle ? dayTime : dayTime == 0 ? -1 : -dayTime); }
}
