// Stand-in for Brigadier's CommandNode (here also its builder): a literal, or an argument if typed; re-adding a name merges.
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
    public Collection<CommandNode<S>> getChildren() { return children.values(); }
    public CommandNode<S> getChild(String name) { return children.get(name); }
    public CommandNode<S> executes(Command<S> command) { this.command = command; return this; }
    public CommandNode<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }

    /** As in Brigadier: a child of the same name keeps its requirement, takes the newer command, and merges the grandchildren. */
    public CommandNode<S> then(CommandNode<S> node) {
        CommandNode<S> old = children.putIfAbsent(node.name, node);
        if (old != null && node.command != null) old.command = node.command;
        if (old != null) node.getChildren().forEach(old::then);
        return this;
    }

    /** The node with a command that the rest of the input reaches, literals tried before arguments; fills in the arguments on the way. */
    public CommandNode<S> match(StringReader reader, S source, Map<String, Object> args) {
        if (!reader.canRead()) return command != null ? this : null;
        if (!name.isEmpty() && reader.read() != ' ') return null;
        int start = reader.getCursor();
        List<CommandNode<S>> order = new ArrayList<>(children.values());
        order.sort(Comparator.comparing(c -> c.type != null));
        for (CommandNode<S> child : order) {
            if (!child.requirement.test(source)) continue;
            reader.setCursor(start);
            Map<String, Object> a = new HashMap<>(args);
            try {
                if (child.type != null) a.put(child.name, child.type.parse(reader));
                else if (!reader.readUnquotedString().equals(child.name)) continue;
            } catch (CommandSyntaxException e) {
                continue;
            }
            CommandNode<S> found = child.match(reader, source, a);
            if (found != null) { args.putAll(a); return found; }
        }
        return null;
    }
}
