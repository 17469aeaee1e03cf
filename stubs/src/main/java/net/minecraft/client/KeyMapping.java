// Stand-in for Minecraft.
package net.minecraft.client;
public class KeyMapping {
    private boolean isDown;
    /**
     * Registers nothing; the arguments are ignored.
     */
    public KeyMapping(String name, int defaultKey, String category) {}
    public boolean isDown() { return isDown; }
    public void setDown(boolean down) { isDown = down; }
}
