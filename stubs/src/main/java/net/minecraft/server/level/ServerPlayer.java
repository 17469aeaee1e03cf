// Stand-in for Minecraft's ServerPlayer: a player on the server.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.*;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.CanPlayerSleepEvent;

public class ServerPlayer extends Player {
    /** Told whenever a player moves to another level, so the stand-in client can follow (the loader sets it). */
    public static Consumer<ServerPlayer> levelChangeListener = p -> {};
    public final MinecraftServer server;
    public final ServerPlayerGameMode gameMode;
    public ServerGamePacketListenerImpl connection;
    /** Every system or action-bar message sent to this player, in order. */
    public final List<Component> messages = new ArrayList<>();

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) { super(level, level.getSharedSpawnPos(), 0, profile); this.server = server; gameMode = new ServerPlayerGameMode(this); }
    @Override public MinecraftServer getServer() { return server; }
    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    public PlayerAdvancements getAdvancements() { return server.getPlayerList().getPlayerAdvancements(this); }
    @Override public boolean isSpectator() { return gameMode.getGameModeForPlayer() == GameType.SPECTATOR; }
    @Override public boolean isCreative() { return gameMode.getGameModeForPlayer() == GameType.CREATIVE; }
    public boolean setGameMode(GameType type) { return gameMode.changeGameModeForPlayer(type); }
    @Override public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }

    /** Moves the player, into another level if the target is not its own. */
    public void teleportTo(ServerLevel target, double x, double y, double z, float yRot, float xRot) {
        if (target != level()) {
            stopRiding();
            serverLevel().removePlayerImmediately(this, RemovalReason.CHANGED_DIMENSION);
            unsetRemoved();
            setLevel(target);
            target.addDuringTeleport(this);
        }
        moveTo(x, y, z, yRot, xRot);
        levelChangeListener.accept(this);
    }
    /** Refuses in daytime, then lets NeoForge's CanPlayerSleepEvent decide; the problem if refused, else null after lying down. */
    public BedSleepingProblem startSleepInBed(BlockPos pos) {
        BedSleepingProblem problem = NeoForge.EVENT_BUS.post(new CanPlayerSleepEvent(this, pos, level().isDay() ? BedSleepingProblem.NOT_POSSIBLE_NOW : null)).getProblem();
        if (problem == null) startSleeping(pos);
        return problem;
    }
}
