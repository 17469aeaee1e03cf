/*
 * Polled each client tick, it shows the intro title once and keeps a flag so it is not shown
 * again. Leaving the world clears the flag.
 */
package evvomex.thesift.client.loading;

import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

/** Shows The Sift's title once per world session, when the player is first there. */
public final class SiftIntroClient {
    private static boolean shown;

    private SiftIntroClient() {}

    public static void tick() {
        Minecraft client = Minecraft.getInstance();
        // With no level or player the flag resets, so the next world shows the title again.
        if (client.level == null || client.player == null) shown = false;
        else if (!shown && client.level.dimension().equals(TheSiftDimension.LEVEL_KEY) && client.screen == null && !SiftLoadingScreenState.isActive()) {
            // The title waits until no screen is open and the loading state is inactive, so it
            // does not appear behind the loading screen.
            shown = true;
            client.gui.setTitle(Component.translatable("title.the_sift.intro"));
        }
    }
}
