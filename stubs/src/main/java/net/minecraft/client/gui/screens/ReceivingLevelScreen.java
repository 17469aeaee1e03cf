// Stand-in for Minecraft's ReceivingLevelScreen: "loading terrain", closed once the level is there.
package net.minecraft.client.gui.screens;

import java.util.function.BooleanSupplier;
import net.minecraft.network.chat.Component;

public class ReceivingLevelScreen extends Screen {
    private final BooleanSupplier levelReceived;
    public ReceivingLevelScreen(BooleanSupplier levelReceived, Reason reason) { super(Component.translatable("multiplayer.downloadingTerrain")); this.levelReceived = levelReceived; }
    @Override public void tick() { if (levelReceived.getAsBoolean()) onClose(); }

    public enum Reason { NETHER_PORTAL, END_PORTAL, OTHER }
}
