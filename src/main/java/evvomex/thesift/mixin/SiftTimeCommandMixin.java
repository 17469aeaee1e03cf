/*
 * Extends /time after vanilla registers it. It adds a /time set <tide>_tide literal for each tide,
 * and replaces the executor of /time query day. setTime and addTime are redirected so that a
 * command run in The Sift affects only The Sift, and one run elsewhere affects every level except
 * The Sift. In The Sift, an accepted setDayTime is reverted and handed to SiftLevelState.LevelData
 * to animate. TimeCommand.getDayTime reports the position within The Sift's cycle.
 */
package evvomex.thesift.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.brigadier.CommandDispatcher;

import java.util.Locale;
import java.util.stream.StreamSupport;

import evvomex.thesift.world.SiftLevelState;
import evvomex.thesift.world.SiftTides;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.commands.TimeCommand;
import net.minecraft.server.level.ServerLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The Sift runs on its own 25,200-tick world clock.  The original /time day and
 * set commands remain valid for ordinary dimensions, but must not update data
 * that The Sift ignores.
 */
@Mixin(TimeCommand.class)
public abstract class SiftTimeCommandMixin {

    @Inject(method = "register", at = @At("RETURN"))
    private static void theSift$registerTimeCommands(CommandDispatcher<CommandSourceStack> dispatcher,
                                                     CallbackInfo ci) {
        // Each tide's target time is its ordinal times SiftTides.TIDE, so the first tide maps to
        // 0. The int cast truncates any fraction.
        for (SiftTides.Tide tide : SiftTides.Tide.values()) {
            int ticks = (int) (tide.ordinal() * SiftTides.TIDE);
            // Registering a literal named time again merges these branches into the existing /time
            // tree rather than replacing it.
            dispatcher.register(Commands.literal("time")
                    .requires(source -> source.hasPermission(2))
                    .then(Commands.literal("set")
                            .then(Commands.literal(tide.name().toLowerCase(Locale.ROOT) + "_tide")
                                    .executes(context -> {
                                        // Outside The Sift the tide literals return 0 and change
                                        // nothing.
                                        if (!context.getSource().getLevel().dimension()
                                                .equals(TheSiftDimension.LEVEL_KEY)) return 0;
                                        // setTime runs through the clock-selection and animation
                                        // hooks below, so only The Sift's level is targeted and
                                        // the change is animated.
                                        return TimeCommand.setTime(context.getSource(), ticks);
                                    }))));
        }
        // /time query day counts days with The Sift's cycle length while in The Sift.
        dispatcher.register(Commands.literal("time").then(Commands.literal("query").then(Commands.literal("day")
                .executes(context -> {
                    // This node carries a command, so merging it replaces vanilla's executor for
                    // /time query day in every dimension.
                    CommandSourceStack source = context.getSource();
                    ServerLevel level = source.getLevel();
                    long period = level.dimension().equals(TheSiftDimension.LEVEL_KEY)
                            ? SiftTides.CYCLE : 24_000L;
                    // Whole days elapsed; for example, day time 48,000 in an ordinary dimension
                    // gives 48,000 / 24,000 = 2. The modulo keeps the value within int range.
                    int day = (int) ((level.getDayTime() / period) % Integer.MAX_VALUE);
                    source.sendSuccess(() -> Component.translatable(
                            "commands.time.query", day), false);
                    return day;
                }))));
    }

    /**
     * Wraps the set of levels that setTime and addTime iterate over.
     */
    @ModifyExpressionValue(method = {"setTime", "addTime"}, at = @At(value = "INVOKE",
            target = "Lnet/minecraft/server/MinecraftServer;getAllLevels()Ljava/lang/Iterable;"))
    private static Iterable<ServerLevel> theSift$selectClock(Iterable<ServerLevel> original,
            CommandSourceStack source, int time) {
        // From The Sift, only the source's own level is returned. From anywhere else, The Sift is
        // filtered out, so its clock is never moved by a command run in another dimension.
        if (source.getLevel().dimension().equals(TheSiftDimension.LEVEL_KEY)) {
            return StreamSupport.stream(original.spliterator(), false)
                    .filter(level -> level == source.getLevel()).toList();
        }
        return StreamSupport.stream(original.spliterator(), false)
                .filter(level -> !level.dimension().equals(TheSiftDimension.LEVEL_KEY)).toList();
    }

    @WrapOperation(method = {"setTime", "addTime"}, at = @At(value = "INVOKE",
            target = "Lnet/minecraft/server/level/ServerLevel;setDayTime(J)V"))
    private static void theSift$animateAcceptedTime(ServerLevel level, long target,
                                                    Operation<Void> original) {
        // The time is read before and after the vanilla call to detect whether setDayTime actually
        // changed it.
        long before = level.getDayTime();
        original.call(level, target);
        long accepted = level.getDayTime();
        // The hook returns early when the time is unchanged, when the level is not The Sift, or
        // when its data is not the SiftLevelState wrapper.
        if (accepted == before || !level.dimension().equals(TheSiftDimension.LEVEL_KEY)
                || !(level.getLevelData() instanceof SiftLevelState.LevelData data)) return;

        // Restore the previous time and hand the accepted one to the level data to animate towards.
        level.setDayTime(before);
        // The value read back after the call is passed on rather than target, so any adjustment
        // setDayTime made is what gets animated.
        data.setCommandTime(accepted);
    }

    /**
     * In The Sift, the returned value is the position within the cycle. floorMod keeps it
     * non-negative, so a day time of −1 gives CYCLE − 1.
     */
    @Inject(method = "getDayTime", at = @At("HEAD"), cancellable = true)
    private static void theSift$queryClock(ServerLevel level,
                                           CallbackInfoReturnable<Integer> cir) {
        if (level.dimension().equals(TheSiftDimension.LEVEL_KEY)) {
            cir.setReturnValue((int) Math.floorMod(level.getDayTime(), SiftTides.CYCLE));
        }
    }
}
