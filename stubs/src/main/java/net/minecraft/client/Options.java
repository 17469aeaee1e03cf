// Stand-in for Minecraft.
package net.minecraft.client;
/**
 * Always first person in this stub; Minecraft returns the camera type the player has picked.
 */
public class Options {
    public final KeyMapping keyJump = new KeyMapping("key.jump", 32, "key.categories.movement");
    public boolean hideGui;
    public CameraType getCameraType() { return CameraType.FIRST_PERSON; }
}
