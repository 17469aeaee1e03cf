// Stand-in for Minecraft.
package net.minecraft.client.player;
import com.mojang.authlib.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
/**
 * Game mode comes from this public field, unlike Minecraft, which reads the server's player info.
 */
public abstract class AbstractClientPlayer extends Player {
    public GameType gameMode = GameType.SURVIVAL;
    public AbstractClientPlayer(ClientLevel level, GameProfile profile) { super(level, BlockPos.ZERO, 0, profile); }
    public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
    public boolean isCreative() { return gameMode == GameType.CREATIVE; }
}
