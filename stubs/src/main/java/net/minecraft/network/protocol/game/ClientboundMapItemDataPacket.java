// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;

import java.util.*;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.saveddata.maps.*;

public record ClientboundMapItemDataPacket(MapId mapId, byte scale, boolean locked, Optional<List<MapDecoration>> decorations, Optional<MapItemSavedData.MapPatch> colorPatch) implements Packet<ClientGamePacketListener> {}
