// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Accepts mixed element types; Minecraft's ListTag rejects a tag of another type.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    public byte getId() { return TAG_LIST; }
    public ListTag copy() { ListTag c = new ListTag(); forEach(t -> c.add(t.copy())); return c; }
}
