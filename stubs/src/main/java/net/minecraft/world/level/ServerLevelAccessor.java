// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.server.level.*;

public interface ServerLevelAccessor extends LevelAccessor {
    ServerLevel getLevel();
}
