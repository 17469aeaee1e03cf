// Stand-in for Minecraft.
package net.minecraft.server.level;

import com.mojang.authlib.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.network.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

/**
 * isSpectator and isCreative always return false here, and displayClientMessage only records the
 * message in a list, whereas Minecraft reads the game mode and sends the message to the client.
 */
public class ServerPlayer extends Player {
    public static Consumer<ServerPlayer> levelChangeListener = p -> {};
    public final MinecraftServer server;
    public final ServerPlayerGameMode gameMode;
    public ServerGamePacketListenerImpl connection;
    public final List<Component> messages = new ArrayList<>();

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) { super(level, level.getSharedSpawnPos(), 0, profile); this.server = server; gameMode = new ServerPlayerGameMode(this); }
    public MinecraftServer getServer() { return server; }
    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    public PlayerAdvancements getAdvancements() { return server.getPlayerList().getPlayerAdvancements(this); }
    public boolean isSpectator() { return false; }
    public boolean isCreative() { return false; }
    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }

    public void teleportTo(ServerLevel target, double x, double y, double z, float yRot, float xRot) {
        if (target != level()) { stopRiding(); serverLevel().removePlayerImmediately(this, RemovalReason.CHANGED_DIMENSION); unsetRemoved(); setLevel(target); target.addDuringTeleport(this); }
        moveTo(x, y, z, yRot, xRot);
        levelChangeListener.accept(this);
    }
    public BedSleepingProblem startSleepInBed(BlockPos pos) {
        BedSleepingProblem problem = NeoForge.EVENT_BUS.post(new CanPlayerSleepEvent(this, pos, level().isDay() ? BedSleepingProblem.NOT_POSSIBLE_NOW : null)).getProblem();
        if (problem == null) startSleeping(pos);
        return problem;
    }
}
