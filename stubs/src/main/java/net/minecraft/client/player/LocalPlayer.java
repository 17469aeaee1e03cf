// Stand-in for Minecraft's LocalPlayer: the client's own player, ticked by its client level.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

public class LocalPlayer extends AbstractClientPlayer {
    public LocalPlayer(Minecraft minecraft, ClientLevel level, GameProfile profile) { super(level, profile); }
    @Override public void tick() { super.tick(); }
}
