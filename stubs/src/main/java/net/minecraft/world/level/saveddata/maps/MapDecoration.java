// Stand-in for Minecraft's MapDecoration: a marker drawn at map coordinates (-128..127).
package net.minecraft.world.level.saveddata.maps;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;

public record MapDecoration(Holder<MapDecorationType> type, byte x, byte y, byte rot, Optional<Component> name) {
}
