/*
 * Decodes colour payloads into int arrays keyed by map id and answers per-pixel lookups, falling
 * back where nothing was received.
 */
package evvomex.thesift.client.map;

import evvomex.thesift.network.MapColorsPayload;

import java.util.HashMap;
import java.util.Map;

/** The Sift colour layers the client received, by map id. */
public final class SiftMapClientColors {
    private static final Map<Integer, int[]> COLORS = new HashMap<>();

    private SiftMapClientColors() {}

    public static void accept(MapColorsPayload payload) {
        byte[] bytes = payload.colors();
        int[] colors = new int[bytes.length / 4];
        // Four bytes make one int, first byte highest: 0x12, 0x34, 0x56, 0x78 gives 0x12345678.
        // Trailing bytes beyond a multiple of four are ignored.
        for (int i = 0; i < colors.length * 4; i++) colors[i / 4] = colors[i / 4] << 8 | bytes[i] & 0xFF;
        // An empty payload, or one under four bytes, removes the map's layer.
        if (colors.length == 0) COLORS.remove(payload.mapId());
        else COLORS.put(payload.mapId(), colors);
    }

    public static void clear() { COLORS.clear(); }

    public static int get(int mapId, int x, int y, int fallback) {
        int[] colors = COLORS.get(mapId);
        int index = x + y * 128;
        // Rows are 128 pixels wide in row-major order. A stored 0 also falls back.
        return colors == null || x < 0 || x >= 128 || y < 0 || index >= colors.length || colors[index] == 0 ? fallback : colors[index];
    }
}
