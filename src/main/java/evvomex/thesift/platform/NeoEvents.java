/*
 * Adapts NeoForge's event bus to callback-registration objects, each an Event wrapping the action
 * that subscribes one callback. Server tick, lifecycle, block and item use, respawn, join and
 * command events add one bus listener per registered callback, which unpacks the NeoForge event
 * and calls it. Block-break and death events instead store callbacks in static lists that run only
 * when afterBlockBreak, allowDeath or afterDeath is called. Callbacks are never removed once
 * registered.
 */
package evvomex.thesift.platform;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public final class NeoEvents {
   /**
    * Registering just hands the callback to registrar, so each register call subscribes once more;
    * registering the same callback twice makes it run twice.
    */
   public record Event<T>(Consumer<T> registrar) {
      public void register(T callback) {
         this.registrar.accept(callback);
      }
   }

   public static final class ServerTickEvents {
      /**
       * Pre fires before the server tick work and Post after it; both callbacks receive only the
       * server.
       */
      public static final Event<Consumer<MinecraftServer>> START_SERVER_TICK =
              new Event<>(callback -> NeoForge.EVENT_BUS.addListener((ServerTickEvent.Pre event) -> callback.accept(event.getServer())));
      public static final Event<Consumer<MinecraftServer>> END_SERVER_TICK =
              new Event<>(callback -> NeoForge.EVENT_BUS.addListener((ServerTickEvent.Post event) -> callback.accept(event.getServer())));
   }

   public static final class ServerLifecycleEvents {
      public static final Event<Consumer<MinecraftServer>> SERVER_STARTED =
              new Event<>(callback -> NeoForge.EVENT_BUS.addListener((ServerStartedEvent event) -> callback.accept(event.getServer())));
      public static final Event<Consumer<MinecraftServer>> SERVER_STOPPING =
              new Event<>(callback -> NeoForge.EVENT_BUS.addListener((ServerStoppingEvent event) -> callback.accept(event.getServer())));
      public static final Event<Consumer<MinecraftServer>> SERVER_STOPPED =
              new Event<>(callback -> NeoForge.EVENT_BUS.addListener((ServerStoppedEvent event) -> callback.accept(event.getServer())));
   }

   public interface BlockUse {
      InteractionResult use(Player player, Level level, InteractionHand hand, BlockHitResult hitResult);
   }

   public static final class UseBlockCallback {
      public static final Event<BlockUse> EVENT =
              new Event<>(callback -> NeoForge.EVENT_BUS.addListener((PlayerInteractEvent.RightClickBlock event) -> {
                 InteractionResult result = callback.use(event.getEntity(), event.getLevel(), event.getHand(), event.getHitVec());
                 if (result != InteractionResult.PASS) {
                    event.setCancellationResult(result);
                    event.setCanceled(true);
                 }
              }));
   }

   public interface ItemUse {
      InteractionResult use(Player player, Level level, InteractionHand hand);
   }

   public static final class UseItemCallback {
      public static final Event<ItemUse> EVENT =
              new Event<>(callback -> NeoForge.EVENT_BUS.addListener((PlayerInteractEvent.RightClickItem event) -> {
                 InteractionResult result = callback.use(event.getEntity(), event.getLevel(), event.getHand());
                 if (result != InteractionResult.PASS) {
                    event.setCancellationResult(result);
                    event.setCanceled(true);
                 }
              }));
   }

   public interface BlockBreak {
      void after(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity);
   }

   /**
    * Filled by the register calls below and read in insertion order by the dispatch methods.
    */
   private static final List<BlockBreak> BREAKS = new ArrayList<>();
   private static final List<AllowDeath> ALLOW_DEATHS = new ArrayList<>();
   private static final List<Death> DEATHS = new ArrayList<>();

   public static final class PlayerBlockBreakEvents {
      public static final Event<BlockBreak> AFTER = new Event<>(BREAKS::add);
   }

   public interface Death {
      void after(LivingEntity entity, DamageSource source);
   }

   public interface AllowDeath {
      boolean allow(LivingEntity entity, DamageSource source, float amount);
   }

   public static final class ServerLivingEntityEvents {
      public static final Event<Death> AFTER_DEATH = new Event<>(DEATHS::add);
      public static final Event<AllowDeath> ALLOW_DEATH = new Event<>(ALLOW_DEATHS::add);
   }

   public interface Respawn {
      void after(ServerPlayer oldPlayer, ServerPlayer newPlayer, boolean alive);
   }

   public static void afterBlockBreak(Level level, Player player, BlockPos pos, BlockState state,
           BlockEntity blockEntity) {
      // Calls every registered block-break callback in registration order; nothing here subscribes
      // this to the bus.
      BREAKS.forEach(callback -> callback.after(level, player, pos, state, blockEntity));
   }

   // Client-side deaths are always allowed; on the server any callback can veto the death.
   public static boolean allowDeath(LivingEntity entity, DamageSource source) {
      if (entity.level().isClientSide) {
         return true;
      }
      // Stops at the first callback returning false, so later callbacks are not asked; with no
      // callbacks every death is allowed. The amount is always Float.MAX_VALUE because this method
      // receives no damage amount.
      for (AllowDeath callback : ALLOW_DEATHS) {
         if (!callback.allow(entity, source, Float.MAX_VALUE)) {
            return false;
         }
      }
      return true;
   }

   public static void afterDeath(LivingEntity entity, DamageSource source) {
      // Calls every registered death callback in registration order with the same entity and
      // source.
      DEATHS.forEach(callback -> callback.after(entity, source));
   }

   public static final class ServerPlayerEvents {
      public static final Event<Respawn> AFTER_RESPAWN =
              new Event<>(callback -> NeoForge.EVENT_BUS.addListener((PlayerEvent.PlayerRespawnEvent event) -> {
                 // The callback is skipped unless both the original and the new entity are
                 // ServerPlayer instances; alive is the negation of isWasDeath, so it is true only
                 // when the event reports no death.
                 if (event.getOriginal() instanceof ServerPlayer oldPlayer) {
                    if (event.getEntity() instanceof ServerPlayer newPlayer) {
                       callback.after(oldPlayer, newPlayer, !event.isWasDeath());
                    }
                 }
              }));
      public static final Event<Consumer<ServerPlayer>> JOIN =
              new Event<>(callback -> NeoForge.EVENT_BUS.addListener((PlayerEvent.PlayerLoggedInEvent event) -> {
                 // Only logins whose entity is a ServerPlayer reach the callback.
                 if (event.getEntity() instanceof ServerPlayer player) {
                    callback.accept(player);
                 }
              }));
   }

   public interface CommandRegistration {
      void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext buildContext, Commands.CommandSelection selection);
   }

   public static final class CommandRegistrationCallback {
      public static final Event<CommandRegistration> EVENT =
              new Event<>(callback -> NeoForge.EVENT_BUS.addListener((RegisterCommandsEvent event) -> callback.register(
                      event.getDispatcher(),
                      event.getBuildContext(),
                      event.getCommandSelection()
              )));
   }
}
