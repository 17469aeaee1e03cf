// Stand-in for Minecraft.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import net.minecraft.network.chat.Component;

public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return LiteralArgumentBuilder.literal(name); }
    /**
     * Returns a finished node here; Minecraft returns a RequiredArgumentBuilder to chain on.
     */
    public static CommandNode<CommandSourceStack> argument(String name, ArgumentType<?> type) { return new CommandNode<>(name, type); }
    public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }
    public int performPrefixedCommand(CommandSourceStack source, String command) {
        try { return dispatcher.execute(command.replaceFirst("^/", ""), source); } catch (CommandSyntaxException e) { source.sendFailure(Component.literal(e.getMessage())); return 0; }
    }
    public enum CommandSelection { INTEGRATED }
}
