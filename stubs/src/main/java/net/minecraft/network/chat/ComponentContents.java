// Stand-in for Minecraft's ComponentContents: what a chat component shows (literal text or a translation).
package net.minecraft.network.chat;

public interface ComponentContents {
    /** The plain text of these contents (a translation shows its key: no language is loaded). */
    String text();

    record Literal(String text) implements ComponentContents {}
}
