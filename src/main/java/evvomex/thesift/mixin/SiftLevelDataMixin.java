/*
 * When any non-overworld ServerLevel is constructed, its SiftLevelState is loaded or created from
 * that level's data storage. The level's ServerLevelData is then wrapped in
 * SiftLevelState.LevelData, flagged with whether the level is The Sift. On each time tick in The
 * Sift, the state advances. While it is animating, a time packet goes to every player in that
 * level.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.world.SiftLevelState;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.network.protocol.game.ClientboundSetTimePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ServerLevelData;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerLevel.class)
public abstract class SiftLevelDataMixin {
    @Shadow @Final @Mutable private ServerLevelData serverLevelData;
    /**
     * Stays null for the overworld; the tick hook uses that to skip.
     */
    @Unique private SiftLevelState theSift$state;

    @Inject(method = "<init>", at = @At("RETURN"))
    private void theSift$loadDimensionData(CallbackInfo ci) {
        ServerLevel self = (ServerLevel) (Object) this;
        if (self.dimension().equals(Level.OVERWORLD)) return;
        // The state is stored under this key in each level's own data storage, so every
        // non-overworld dimension keeps a separate copy.
        theSift$state = self.getDataStorage().computeIfAbsent(SiftLevelState.FACTORY, "the_sift_level_state");
        serverLevelData = new SiftLevelState.LevelData(self.getServer().getWorldData(), serverLevelData,
                theSift$state, self.dimension().equals(TheSiftDimension.LEVEL_KEY));
        ((LevelDataAccess) self).theSift$setLevelData(serverLevelData);
        // Rain and thunder are set to full or zero from the wrapped data, so the level's weather
        // matches the state just installed.
        self.setRainLevel(serverLevelData.isRaining() ? 1.0F : 0.0F);
        self.setThunderLevel(serverLevelData.isThundering() ? 1.0F : 0.0F);
    }

    @Inject(method = "tickTime", at = @At("TAIL"))
    private void theSift$tickIndependentClock(CallbackInfo ci) {
        ServerLevel self = (ServerLevel) (Object) this;
        if (theSift$state == null || !self.dimension().equals(TheSiftDimension.LEVEL_KEY)) return;
        // The flag is read before ticking so that the tick which ends an animation still sends one
        // final packet.
        boolean animated = theSift$state.isAnimating();
        theSift$state.tick(self.getGameRules().getBoolean(GameRules.RULE_DAYLIGHT));
        if (!animated) return;
        ClientboundSetTimePacket packet = new ClientboundSetTimePacket(self.getGameTime(), self.getDayTime(),
                !theSift$state.isAnimating() && self.getGameRules().getBoolean(GameRules.RULE_DAYLIGHT));
        for (ServerPlayer player : self.players()) player.connection.send(packet);
    }
}
