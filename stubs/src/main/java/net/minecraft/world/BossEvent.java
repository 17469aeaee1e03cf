// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.UUID;
import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    protected Component name;
    protected float progress = 1;
    protected BossBarColor color;

    /**
     * Drops id and overlay, which Minecraft's BossEvent keeps.
     */
    public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) { this.name = name; this.color = color; }
    public Component getName() { return name; }
    public float getProgress() { return progress; }
    public void setProgress(float p) { progress = p; }
    public BossBarColor getColor() { return color; }
    public enum BossBarColor { GREEN }
    public enum BossBarOverlay { PROGRESS }
}
