/*
 * Overrides bed rules inside The Sift dimension only, leaving sleep in every other dimension
 * untouched. The first listener decides whether a player may lie down; the second decides whether
 * a sleeping player may stay asleep. Both ask SiftTides.canSleep with the level's day time and
 * thunder state.
 */
package evvomex.thesift.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.CanContinueSleepingEvent;
import net.neoforged.neoforge.event.entity.player.CanPlayerSleepEvent;

public final class SiftSleepRules {
    private SiftSleepRules() {
    }

    public static void register() {
        NeoForge.EVENT_BUS.addListener((CanPlayerSleepEvent event) -> {
            var level = event.getLevel();
            if (!level.dimension().equals(TheSiftDimension.LEVEL_KEY)) {
                return;
            }
            var problem = event.getProblem();
            // Only the vanilla time-of-day refusal (NOT_POSSIBLE_NOW) or no problem at all is
            // replaced; other refusals stay as the event reports them.
            if (problem != null && problem != Player.BedSleepingProblem.NOT_POSSIBLE_NOW) {
                return;
            }
            // Clearing the problem allows sleep even when vanilla would refuse because of the
            // time; otherwise the player sees an action-bar message and OTHER_PROBLEM blocks the
            // bed.
            if (SiftTides.canSleep(level.getDayTime(), level.isThundering())) {
                event.setProblem(null);
            } else {
                event.getEntity().displayClientMessage(
                        Component.translatable("block.the_sift.bed.no_sleep"), true);
                event.setProblem(Player.BedSleepingProblem.OTHER_PROBLEM);
            }
        });
        NeoForge.EVENT_BUS.addListener((CanContinueSleepingEvent event) -> {
            var level = event.getEntity().level();
            if (!level.dimension().equals(TheSiftDimension.LEVEL_KEY)) {
                return;
            }
            // Mirrors the first listener, so a sleeper is woken once the tide rules stop allowing
            // sleep, while other wake-up reasons are kept.
            if (event.getProblem() == null || event.getProblem() == Player.BedSleepingProblem.NOT_POSSIBLE_NOW) {
                event.setContinueSleeping(SiftTides.canSleep(level.getDayTime(), level.isThundering()));
            }
        });
    }
}
