// Stand-in for Minecraft.
package net.minecraft.network.chat.contents;

import java.util.Arrays;
import net.minecraft.network.chat.ComponentContents;

public record TranslatableContents(String getKey, Object[] getArgs) implements ComponentContents {
    public String text() { return getKey; }
    public boolean equals(Object o) { return o instanceof TranslatableContents t && t.getKey.equals(getKey) && Arrays.equals(t.getArgs, getArgs); }
    public int hashCode() { return getKey.hashCode(); }
}
