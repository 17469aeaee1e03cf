// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.*;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null);
    public CommandNode<S> register(CommandNode<S> command) { return root.then(command).getChild(command.getName()); }
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> args = new HashMap<>(); CommandNode<S> node = root.match(new StringReader(input), source, args);
        // Every failed parse gives this one message, unlike Brigadier's specific errors.
        if (node == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input); return node.getCommand().run(new CommandContext<>(source, args));
    }
}
