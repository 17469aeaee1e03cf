// Stand-in for Minecraft.
package net.minecraft.client.player;
import com.mojang.authlib.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
/**
 * Ticks only as Player here; Minecraft also sends movement packets.
 */
public class LocalPlayer extends AbstractClientPlayer {
    public LocalPlayer(Minecraft minecraft, ClientLevel level, GameProfile profile) { super(level, profile); }
    public void tick() { super.tick(); }
}
