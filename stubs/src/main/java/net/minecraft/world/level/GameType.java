// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.util.*;

public enum GameType implements StringRepresentable {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;
    public int getId() { return ordinal(); }
    public String getName() { return name().toLowerCase(Locale.ROOT); }
    public String getSerializedName() { return getName(); }
    public boolean isCreative() { return this == CREATIVE; }
}
