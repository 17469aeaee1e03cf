// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record IntegerArgumentType(int min) implements ArgumentType<Integer> {
    public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }
    public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }
    /**
     * Unlike Brigadier, this has no maximum and leaves the reader's cursor unreset on failure.
     */
    public Integer parse(StringReader reader) throws CommandSyntaxException { int v = reader.readInt(); if (v < min) throw new CommandSyntaxException("Integer must not be less than " + min); return v; }
}
