package evvomex.thesift.map;

import evvomex.thesift.network.MapColorsPayload;

import java.util.Arrays;

import net.minecraft.server.level.ServerPlayer;

/** One ARGB colour per map pixel, x + y * 128; 0 shows vanilla's pixel. */
public final class SiftMapLayer {
    private int[] colors = new int[0];

    /** Replaces the layer with a copy of at most one colour per pixel. */
    public void load(int[] colors) { this.colors = Arrays.copyOf(colors, Math.min(colors.length, 128 * 128)); }

    public int[] snapshot() { return colors.clone(); }

    /** Sends the layer as four big-endian bytes per pixel. */
    public void send(ServerPlayer player, int mapId) {
        byte[] bytes = new byte[colors.length * 4];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (colors[i / 4] >>> (24 - i % 4 * 8));
        MapColorsPayload.send(player, mapId, bytes);
    }
}
