// Stand-in for NeoForge's CanPlayerSleepEvent: asks whether a player may sleep in a bed; the problem, if any, refuses it.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CanPlayerSleepEvent extends PlayerEvent {
    private final BlockPos pos;
    private Player.BedSleepingProblem problem;

    public CanPlayerSleepEvent(ServerPlayer player, BlockPos pos, Player.BedSleepingProblem problem) { super(player); this.pos = pos; this.problem = problem; }

    @Override public ServerPlayer getEntity() { return (ServerPlayer) super.getEntity(); }
    public Level getLevel() { return getEntity().level(); }
    public BlockPos getPos() { return pos; }
    public Player.BedSleepingProblem getProblem() { return problem; }
    public void setProblem(Player.BedSleepingProblem problem) { this.problem = problem; }
}
