package evvomex.thesift;

import java.nio.file.Files;
import java.nio.file.Path;

import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.state.BlockState;

import standin.Loader;
import standin.ModrinthApiStandIn;

/**
 * The shared fixture: boots the mod once per JVM through the stand-in loader, on the client with
 * its integrated server. The update check is pointed at the Modrinth stand-in on this machine,
 * which offers one newer release.
 */
public final class Game {
    public static final ModrinthApiStandIn MODRINTH;

    static {
        try {
            Path versions = Files.createTempFile("modrinth", ".json");
            Files.writeString(versions, "[{\"version_number\":\"9.0.0\",\"version_type\":\"release\","
                    + "\"loaders\":[\"neoforge\"],\"game_versions\":[\"1.21.1\"]}]");
            MODRINTH = new ModrinthApiStandIn("the_sift", versions);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("the_sift.modrinthApi", MODRINTH.base());
        Loader.boot();
    }

    private Game() {
    }

    public static MinecraftServer server() { return Loader.server(); }
    public static ServerPlayer player() { return Loader.player(); }
    public static ServerLevel overworld() { return server().overworld(); }
    public static ServerLevel sift() { return server().getLevel(TheSiftDimension.LEVEL_KEY); }
    public static void tick(int n) { Loader.tick(n); }

    /** Places a block with vanilla's flag 3 (neighbours and clients notified). */
    public static void set(ServerLevel level, BlockPos pos, BlockState state) { level.setBlock(pos, state, 3); }
}
