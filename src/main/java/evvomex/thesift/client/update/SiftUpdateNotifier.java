/*
 * Runs at most one background update check per notifier once the player is in a world, polling it
 * from tick. When the result holds a newer version, it posts a chat message with a clickable
 * download link. A timeout or failure counts as no update, and once the result is handled the
 * notifier stays idle.
 */
package evvomex.thesift.client.update;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

/** Asynchronously checks Modrinth for an update and, if one is found, prints one chat notice. */
public final class SiftUpdateNotifier {
    private final String game;
    private final String loader;
    private final String installed;
    private CompletableFuture<Optional<ModrinthUpdates.Update>> request;
    /**
     * Setting the system property the_sift.checkForUpdates to false marks the check as already
     * done, so tick never starts one.
     */
    private boolean done = !Boolean.parseBoolean(System.getProperty("the_sift.checkForUpdates", "true"));

    public SiftUpdateNotifier(String game, String loader, String installed) {
        this.game = game;
        this.loader = loader;
        this.installed = installed;
    }

    public void tick(Minecraft client) {
        if (done || client.player == null || client.level == null) return;
        if (request == null) {
            // The check starts only once the player is in a world.
            request = CompletableFuture.supplyAsync(() -> ModrinthUpdates.fetch(game, loader, installed))
                    .completeOnTimeout(Optional.empty(), 12, TimeUnit.SECONDS)
                    .exceptionally(ignored -> Optional.empty());
            return;
        }
        if (!request.isDone()) return;
        done = true;
        // The future is already complete here, so join returns without blocking.
        request.join().ifPresent(update -> {
            MutableComponent link = Component.translatable("message.the_sift.update_download")
                    .withStyle(style -> style.withColor(ChatFormatting.AQUA).withUnderlined(true)
                            .withClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, update.page().toString())));
            client.gui.getChat().addMessage(Component.translatable("message.the_sift.update_available", update.version(), link));
        });
        request = null;
    }
}
