// Stand-in for Minecraft's KeyMapping: a named key whose held state is set by input (or a test).
package net.minecraft.client;

public class KeyMapping {
    private boolean isDown;
    public KeyMapping(String name, int defaultKey, String category) {}
    public boolean isDown() { return isDown; }
    public void setDown(boolean down) { isDown = down; }
}
