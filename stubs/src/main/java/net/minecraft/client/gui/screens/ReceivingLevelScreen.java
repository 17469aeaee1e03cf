// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;
import java.util.function.*;
import net.minecraft.network.chat.*;
public class ReceivingLevelScreen extends Screen {
    private final BooleanSupplier levelReceived;
    /**
     * Reason is ignored; Minecraft uses it to pick the background.
     */
    public ReceivingLevelScreen(BooleanSupplier levelReceived, Reason reason) { super(Component.translatable("multiplayer.downloadingTerrain")); this.levelReceived = levelReceived; }
    public void tick() { if (levelReceived.getAsBoolean()) onClose(); }
    public enum Reason { OTHER }
}
