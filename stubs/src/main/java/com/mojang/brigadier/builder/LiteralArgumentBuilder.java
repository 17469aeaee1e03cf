// Stand-in for Brigadier.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.tree.CommandNode;

/**
 * Is itself a node, so nothing is built.
 */
public class LiteralArgumentBuilder<S> extends CommandNode<S> {
    LiteralArgumentBuilder(String name) { super(name, null); }
    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
}
