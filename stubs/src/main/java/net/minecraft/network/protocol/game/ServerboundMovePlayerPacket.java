// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public abstract class ServerboundMovePlayerPacket implements Packet<ServerGamePacketListener> {
    protected double x, y, z;
    protected float yRot, xRot;
    protected boolean onGround;

    /**
     * Each getter ignores its fallback, which Minecraft returns when the packet lacks that value.
     */
    public double getX(double fallback) { return x; }
    public double getY(double fallback) { return y; }
    public double getZ(double fallback) { return z; }
    public float getYRot(float fallback) { return yRot; }
    public float getXRot(float fallback) { return xRot; }
    public boolean isOnGround() { return onGround; }

    public static class PosRot extends ServerboundMovePlayerPacket {
        public PosRot(double x, double y, double z, float yRot, float xRot, boolean onGround) {
            this.x = x; this.y = y; this.z = z; this.yRot = yRot; this.xRot = xRot; this.onGround = onGround;
        }
    }
}
