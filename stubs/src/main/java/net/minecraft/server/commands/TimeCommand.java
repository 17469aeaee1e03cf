// Stand-in for Minecraft's TimeCommand: /time set|add|query, setting every level's day time.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

public class TimeCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        LiteralArgumentBuilder<CommandSourceStack> set = Commands.literal("set");
        String[] names = {"day", "noon", "night", "midnight"};
        int[] times = {1000, 6000, 13000, 18000};
        for (int i = 0; i < names.length; i++) { int time = times[i]; set.then(Commands.literal(names[i]).executes(c -> setTime(c.getSource(), time))); }
        dispatcher.register(Commands.literal("time").requires(source -> source.hasPermission(2))
                .then(set.then(Commands.argument("time", IntegerArgumentType.integer(0)).executes(c -> setTime(c.getSource(), IntegerArgumentType.getInteger(c, "time")))))
                .then(Commands.literal("add").then(Commands.argument("time", IntegerArgumentType.integer(Integer.MIN_VALUE)).executes(c -> addTime(c.getSource(), IntegerArgumentType.getInteger(c, "time")))))
                .then(Commands.literal("query")
                        .then(Commands.literal("daytime").executes(c -> queryTime(c.getSource(), getDayTime(c.getSource().getLevel()))))
                        .then(Commands.literal("gametime").executes(c -> queryTime(c.getSource(), (int) (c.getSource().getLevel().getGameTime() % Integer.MAX_VALUE))))
                        .then(Commands.literal("day").executes(c -> queryTime(c.getSource(), (int) (c.getSource().getLevel().getDayTime() / 24000L % Integer.MAX_VALUE))))));
    }

    private static int getDayTime(ServerLevel level) { return (int) (level.getDayTime() % 24000L); }

    private static int queryTime(CommandSourceStack source, int time) {
        source.sendSuccess(() -> Component.translatable("commands.time.query", time), false);
        return time;
    }

    public static int setTime(CommandSourceStack source, int time) {
        for (ServerLevel level : source.getServer().getAllLevels()) level.setDayTime(time);
        source.sendSuccess(() -> Component.translatable("commands.time.set", time), true);
        return getDayTime(source.getLevel());
    }

    public static int addTime(CommandSourceStack source, int amount) {
        for (ServerLevel level : source.getServer().getAllLevels()) level.setDayTime(level.getDayTime() + amount);
        int time = getDayTime(source.getLevel());
        source.sendSuccess(() -> Component.translatable("commands.time.set", time), true);
        return time;
    }
}
