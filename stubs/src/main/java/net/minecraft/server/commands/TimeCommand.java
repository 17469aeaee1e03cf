// Stand-in for Minecraft.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import static com.mojang.brigadier.arguments.IntegerArgumentType.*;
import static net.minecraft.commands.Commands.*;

public class TimeCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Registers only plain tick counts and the daytime query; Minecraft's command also takes
        // named times, unit suffixes, and gametime and day queries.
        dispatcher.register(literal("time").requires(source -> source.hasPermission(2))
                .then(literal("set").then(argument("time", integer(0)).executes(c -> setTime(c.getSource(), getInteger(c, "time")))))
                .then(literal("add").then(argument("time", integer(Integer.MIN_VALUE)).executes(c -> addTime(c.getSource(), getInteger(c, "time")))))
                .then(literal("query").then(literal("daytime").executes(c -> getDayTime(c.getSource().getLevel())))));
    }
    private static int getDayTime(ServerLevel level) { return (int) (level.getDayTime() % 24000L); }
    public static int setTime(CommandSourceStack source, int time) { for (ServerLevel level : source.getServer().getAllLevels()) level.setDayTime(time); return getDayTime(source.getLevel()); }
    public static int addTime(CommandSourceStack source, int amount) { for (ServerLevel level : source.getServer().getAllLevels()) level.setDayTime(level.getDayTime() + amount); return getDayTime(source.getLevel()); }
}
