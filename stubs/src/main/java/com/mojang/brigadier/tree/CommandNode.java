// Stand-in for Brigadier.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;

public class CommandNode<S> {
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private final String name;
    private final ArgumentType<?> type;
    private Predicate<S> requirement = s -> true;
    private Command<S> command;
    public CommandNode(String name, ArgumentType<?> type) { this.name = name; this.type = type; }
    public String getName() { return name; }
    public Command<S> getCommand() { return command; }
    public CommandNode<S> getChild(String name) { return children.get(name); }
    public CommandNode<S> executes(Command<S> command) { this.command = command; return this; }
    public CommandNode<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public CommandNode<S> then(CommandNode<S> node) { CommandNode<S> old = children.putIfAbsent(node.name, node); if (old != null) { if (node.command != null) old.command = node.command; node.children.values().forEach(old::then); } return this; }
    /**
     * Returns the first child path that ends on a command, trying literals before arguments and
     * backtracking on failure; Brigadier keeps only a matching literal and ranks full parses.
     */
    public CommandNode<S> match(StringReader reader, S source, Map<String, Object> args) {
        if (!reader.canRead()) return command != null ? this : null; if (!name.isEmpty() && reader.read() != ' ') return null;
        int start = reader.getCursor(); List<CommandNode<S>> order = new ArrayList<>(children.values()); order.sort(Comparator.comparing(c -> c.type != null));
        for (CommandNode<S> child : order) {
            reader.setCursor(start); Map<String, Object> a = new HashMap<>(args);
            if (!child.requirement.test(source)) continue;
            try { if (child.type != null) a.put(child.name, child.type.parse(reader)); else if (!reader.readUnquotedString().equals(child.name)) continue; } catch (CommandSyntaxException e) { continue; }
            CommandNode<S> found = child.match(reader, source, a); if (found != null) { args.putAll(a); return found; }
        }
        return null;
    }
}
