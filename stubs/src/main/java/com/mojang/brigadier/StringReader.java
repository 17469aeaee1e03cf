// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;
    public StringReader(String string) { this.string = string; }
    public int getCursor() { return cursor; }
    public void setCursor(int cursor) { this.cursor = cursor; }
    public boolean canRead() { return cursor < string.length(); }
    public char read() { return string.charAt(cursor++); }
    /**
     * Stops only at a space, while Brigadier stops at any disallowed character.
     */
    public String readUnquotedString() { int start = cursor; while (canRead() && string.charAt(cursor) != ' ') cursor++; return string.substring(start, cursor); }
    public int readInt() throws CommandSyntaxException { String s = readUnquotedString(); try { return Integer.parseInt(s); } catch (NumberFormatException e) { throw new CommandSyntaxException("Invalid integer " + s); } }
}
