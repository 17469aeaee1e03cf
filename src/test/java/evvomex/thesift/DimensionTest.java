/*
 * Tests the Sift's own time and weather rules. These cover weather kept apart from the overworld,
 * a saved clock with 25200-tick days, animated `time set` and `time add`, named tide times, sky
 * darkness and sun angle, and sleeping only during the night tide. Before each test, both levels'
 * day times and the player's position are saved. After each test, the daylight rule is switched
 * back on, the times are reset, the player is woken and sent home. `toSift` moves the shared
 * player onto a stone pad in the Sift. `run` executes a command with a chosen permission level and
 * returns its result, which is 0 on refusal.
 */
package evvomex.thesift;

import static evvomex.thesift.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import evvomex.thesift.world.SiftLevelState;
import evvomex.thesift.world.SiftTides;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundSetTimePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player.BedSleepingProblem;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.ServerLevelData;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.*;

class DimensionTest {
    /**
     * Day times and player position captured before each test and restored after it.
     */
    long overTime, siftTime;
    Vec3 home;

    @BeforeEach void save() { overTime = overworld().getDayTime(); siftTime = sift().getDayTime(); home = player().position(); }

    @AfterEach void restore() {
        daylight(true);
        overworld().setDayTime(overTime);
        sift().setDayTime(siftTime);
        player().stopSleeping();
        player().teleportTo(overworld(), home.x, home.y, home.z, 0, 0);
    }

    static void daylight(boolean on) { server().getGameRules().getRule(GameRules.RULE_DAYLIGHT).set(on, server()); }
    /**
     * Runs the command as the server at the origin of `level`, with permission level `op`, and
     * returns the command's result.
     */
    static int run(ServerLevel level, int op, String cmd) {
        return server().getCommands().performPrefixedCommand(new CommandSourceStack(server(), level, Vec3.ZERO, null, op), cmd);
    }
    /**
     * Stone at y 63 gives the player firm footing at 1000, 64, 0 in the Sift.
     */
    static ServerPlayer toSift() {
        set(sift(), new BlockPos(1000, 63, 0), Blocks.STONE.defaultBlockState());
        player().teleportTo(sift(), 1000.5, 64, 0.5, 0, 0);
        return player();
    }
    /**
     * Counts the time packets recorded on the player's connection.
     */
    static long packets(ServerPlayer p) { return p.connection.sent.stream().filter(x -> x instanceof ClientboundSetTimePacket).count(); }

    @Test void levelsButTheOverworldHaveOwnWeatherAndTheSiftItsOwnSavedClock() {
        // One tick of overworld rain raises the overworld's rain level but leaves the Sift's at 0.
        // The overworld level is then zeroed again.
        ServerLevelData over = (ServerLevelData) overworld().getLevelData();
        over.setRaining(true);
        tick(1);
        over.setRaining(false);
        float rain = overworld().getRainLevel(1);
        overworld().setRainLevel(0);
        assertTrue(rain > 0);
        assertEquals(0, sift().getRainLevel(1));
        ServerLevelData own = (ServerLevelData) sift().getLevelData();
        // A rain timer of 1 starts rain in the Sift on the next tick, while the overworld stays
        // dry.
        own.setRainTime(1);
        tick(1);
        assertTrue(own.isRaining() && !over.isRaining());
        own.setRaining(false);
        sift().setRainLevel(0);
        // The saved clock state exists only in the Sift's data storage.
        SiftLevelState state = sift().getDataStorage().get(SiftLevelState.FACTORY, "the_sift_level_state");
        assertNull(overworld().getDataStorage().get(SiftLevelState.FACTORY, "the_sift_level_state"));
        long t = sift().getDayTime();
        tick(1);
        // The Sift's clock advances one per tick, and the saved DayTime follows it.
        assertEquals(t + 1, sift().getDayTime());
        assertEquals(t + 1, state.save(new CompoundTag(), null).getLong("DayTime"));
        // With the daylight rule off, the clock stays still.
        daylight(false);
        tick(1);
        assertEquals(t + 1, sift().getDayTime());
        ServerPlayer p = toSift();
        long sent = packets(p);
        // Setting the time 600 ahead moves the clock 10 per tick: t + 1 becomes t + 11 after one
        // tick and reaches t + 601 after 60 ticks. One time packet is sent per animated tick.
        // After the animation ends, neither the clock nor the packet count changes.
        run(sift(), 2, "time set " + (t + 601));
        tick(1);
        assertEquals(t + 11, sift().getDayTime());
        tick(59);
        assertEquals(t + 601, sift().getDayTime());
        assertEquals(sent + 60, packets(p));
        tick(1);
        assertEquals(t + 601, sift().getDayTime());
        assertEquals(sent + 60, packets(p));
    }

    @Test void tideNamesAnimateTheSiftClockToTheTideStartAndChangeNothingElsewhere() {
        daylight(false);
        sift().setDayTime(100);
        long o = overworld().getDayTime();
        // The tide name is refused in the overworld and at permission level 0, and neither refusal
        // changes either clock.
        assertEquals(0, run(overworld(), 2, "time set night_tide"));
        assertEquals(0, run(sift(), 0, "time set night_tide"));
        tick(1);
        assertEquals(100, sift().getDayTime());
        assertEquals(o, overworld().getDayTime());
        // The tide name animates the Sift's clock from 100 toward 16800 and arrives after 60
        // ticks.
        run(sift(), 2, "time set night_tide");
        tick(1);
        assertTrue(sift().getDayTime() > 100 && sift().getDayTime() < 16800);
        tick(59);
        assertEquals(16800, sift().getDayTime());
        assertEquals(o, overworld().getDayTime());
    }

    @Test void timeQueryCountsSiftDaysOf25200() {
        sift().setDayTime(50399);
        overworld().setDayTime(48000);
        // A Sift day is 25200 ticks: 50399 is still day 1, while vanilla's 48000 ÷ 24000 gives day
        // 2. For daytime, 30000 mod 25200 is 4800, and vanilla's 30000 mod 24000 is 6000.
        assertEquals(1, run(sift(), 2, "time query day"));
        assertEquals(2, run(overworld(), 2, "time query day"));
        sift().setDayTime(30000);
        overworld().setDayTime(30000);
        assertEquals(4800, run(sift(), 2, "time query daytime"));
        assertEquals(6000, run(overworld(), 2, "time query daytime"));
    }

    @Test void timeSetAndAddInTheSiftAnimateOnlyItsClockAndElsewhereAllButIt() {
        daylight(false);
        sift().setDayTime(0);
        long o = overworld().getDayTime();
        // In the Sift, set and add change nothing at once and complete over 60 ticks.
        run(sift(), 2, "time set 1200");
        assertEquals(0, sift().getDayTime());
        tick(60);
        assertEquals(1200, sift().getDayTime());
        run(sift(), 2, "time add 600");
        assertEquals(1200, sift().getDayTime());
        tick(60);
        assertEquals(1800, sift().getDayTime());
        assertEquals(o, overworld().getDayTime());
        // In the overworld, set and add apply at once, 5000 + 10 = 5010, and the Sift's clock
        // stays at 1800.
        run(overworld(), 2, "time set 5000");
        run(overworld(), 2, "time add 10");
        assertEquals(5010, overworld().getDayTime());
        assertEquals(1800, sift().getDayTime());
    }

    @Test void siftSkyDarknessAndSunFollowNightBlendAndWeather() {
        ServerLevel l = sift();
        // At 4200 the sky is fully bright and the sun angle is 0.125. At 21000 the darkness is 4
        // and the angle is 0.625.
        l.setDayTime(4200);
        l.updateSkyBrightness();
        assertEquals(0, l.getSkyDarken());
        assertEquals(0.125F, l.getTimeOfDay(0), 1e-6F);
        l.setDayTime(21000);
        l.updateSkyBrightness();
        assertEquals(4, l.getSkyDarken());
        assertEquals(0.625F, l.getTimeOfDay(0), 1e-6F);
        // Rain and thunder raise the darkness to 7. The levels are zeroed again once the darkness
        // has been computed, so the weather does not carry into later tests.
        l.setRainLevel(1);
        l.setThunderLevel(1);
        l.updateSkyBrightness();
        l.setRainLevel(0);
        l.setThunderLevel(0);
        assertEquals(7, l.getSkyDarken());
        l.setDayTime(16500);
        // Between the two angles, the sun moves from 0.125 by half of the night blend.
        assertEquals(0.125F + 0.5F * SiftTides.nightBlend(16500), l.getTimeOfDay(0), 1e-6F);
    }

    @Test void siftSleepFollowsTheTidesAndOtherDimensionsKeepVanilla() {
        daylight(false);
        ServerPlayer p = toSift();
        BlockPos bed = new BlockPos(1000, 64, 0);
        sift().setDayTime(4200);
        tick(1);
        // Sleep is refused at 4200 in the Sift, and the message shows the no-sleep key.
        assertEquals(BedSleepingProblem.OTHER_PROBLEM, p.startSleepInBed(bed));
        assertEquals("block.the_sift.bed.no_sleep", p.messages.get(p.messages.size() - 1).getString());
        // At 16800, the night tide start, sleep is allowed even though vanilla counts this as day.
        sift().setDayTime(16800);
        tick(1);
        assertTrue(sift().isDay(), "the vanilla rule refuses here");
        assertNull(p.startSleepInBed(bed));
        tick(1);
        assertTrue(p.isSleeping());
        // Setting the calm tide wakes the sleeping player.
        run(sift(), 2, "time set calm_tide");
        tick(1);
        assertFalse(p.isSleeping());
        p.teleportTo(overworld(), 1000.5, 64, 0.5, 0, 0);
        overworld().setDayTime(15000);
        tick(1);
        int n = p.messages.size();
        // Overworld sleep follows vanilla night alone and sends no new message.
        assertNull(p.startSleepInBed(bed), "vanilla night, though not the Sift's night tide");
        assertEquals(n, p.messages.size());
    }
}
