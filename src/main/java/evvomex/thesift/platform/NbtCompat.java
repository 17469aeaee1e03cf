/*
 * Each read first checks that the key holds a tag of a matching type. Otherwise it returns the
 * caller's fallback.
 */
package evvomex.thesift.platform;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

/** Typed reads from a compound tag with a fallback. */
public final class NbtCompat {
    private NbtCompat() {}

    public static String getStringOr(CompoundTag tag, String key, String fallback) {
        return tag.contains(key, Tag.TAG_STRING) ? tag.getString(key) : fallback;
    }

    public static int getIntOr(CompoundTag tag, String key, int fallback) {
        // TAG_ANY_NUMERIC accepts any number tag, so a stored byte or double is read and converted
        // to int.
        return tag.contains(key, Tag.TAG_ANY_NUMERIC) ? tag.getInt(key) : fallback;
    }

    public static long getLongOr(CompoundTag tag, String key, long fallback) {
        return tag.contains(key, Tag.TAG_ANY_NUMERIC) ? tag.getLong(key) : fallback;
    }
}
