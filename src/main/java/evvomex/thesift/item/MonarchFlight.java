/*
 * Tracks one player's key-triggered upward boost while gliding with the monarch elytra. A fresh
 * key press during a glide that was already under way on the previous tick starts a lift that
 * rises at most MAX_RISE blocks above its start height. Releasing the key or reaching the ceiling
 * switches to a coast that sheds speed each tick, and losing eligibility or changing level stops
 * both. Each end of a lift starts the elytra cooldown. Callers pass key state through setHeld or
 * updateInput, call tick once per game tick, and may route the vanilla movement vector through
 * movement. cooldownToSave and loadCooldown carry the remaining cooldown across saves, and a
 * loaded value is applied on the next server-side tick.
 */
package evvomex.thesift.item;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public final class MonarchFlight {
    public static final int COOLDOWN_TICKS = 200;    // 10s
    /**
     * Height above startY at which the lift stops; see ceiling().
     */
    public static final double MAX_RISE = 18.0D;
    /**
     * Starting vertical speed of a lift and the cap that speedForDistance never exceeds.
     */
    public static final double LIFT_PER_TICK = 0.65D;
    /**
     * Speed lost per tick while coasting; it is also the step that speedForDistance assumes.
     */
    public static final double DECELERATION = 0.065D;

    private boolean held;           // current key state
    private boolean pressed;        // a fresh press not yet consumed by tick()
    private boolean wasGliding;
    private boolean active;         // applying upward impulse
    private boolean coasting;       // stopped impulsing; still decelerating to no speed
    private double startY;
    private double liftSpeed;
    /**
     * Level in which the lift began, compared by identity; a lift does not carry over into a
     * different level.
     */
    private Object startLevel;
    private int cooldownDuration;   // duration of the last cooldown started
    private int pendingCooldown;    // loaded cooldown, applied on the next server tick

    /** Records the key state; a change from released to held marks a fresh press. */
    public void setHeld(boolean value) {
        if (value && !this.held) {
            this.pressed = true;
        }
        // Releasing clears any press not yet consumed, so a press and release that both happen
        // between two tick() calls never start a lift.
        if (!value) {
            this.pressed = false;
        }
        this.held = value;
    }

    /** Updates the key state and starts coasting when the key is released mid-lift. */
    public void updateInput(Player player, boolean held) {
        this.setHeld(held);
        // This applies the same checks tick uses; if they fail, tick ends the lift itself without
        // coasting.
        if (!held && this.active && eligible(player) && player.level() == this.startLevel) {
            this.beginCoast(player);
        }
    }

    public boolean active() {
        return this.active;
    }

    public boolean coasting() {
        return this.coasting;
    }

    public double ceiling() {
        return this.startY + MAX_RISE;
    }

    /**
     * The durability test excludes an elytra with one use left, e.g. with max damage 100 the
     * damage value must be 98 or less.
     */
    private boolean eligible(Player player) {
        ItemStack chest = player.getItemBySlot(EquipmentSlot.CHEST);
        return player.isAlive()
                && !player.isSpectator()
                && !player.getAbilities().flying
                && player.isFallFlying()
                && chest.is(ModItems.MONARCH_ELYTRA)
                && chest.getDamageValue() < chest.getMaxDamage() - 1;
    }

    public void tick(Player player) {
        // A loaded cooldown is applied only on a server player; on other instances it stays
        // pending.
        if (this.pendingCooldown > 0 && player instanceof ServerPlayer) {
            this.startCooldown(player, this.pendingCooldown);
            this.pendingCooldown = 0;
        }

        boolean glide = this.eligible(player);
        boolean newPress = this.pressed;
        // The press is used up on every tick, whether or not it starts a lift.
        this.pressed = false;

        // Only an active lift starts a cooldown here, since beginCoast already started one before
        // any coast.
        if ((this.active || this.coasting) && (!glide || player.level() != this.startLevel)) {
            if (this.active) this.startCooldown(player);
            this.coasting = this.active = false;
            this.liftSpeed = 0.0D;
        }
        // Catches a release that reached setHeld directly rather than through updateInput.
        if (this.active && !this.held) {
            this.beginCoast(player);
        }

        // Must be a fresh key press while already gliding.
        if (newPress && this.held && glide && this.wasGliding
                && !this.active && !this.coasting
                && !player.getCooldowns().isOnCooldown(ModItems.MONARCH_ELYTRA)) {
            // wasGliding comes from the previous tick, so the press must arrive at least one tick
            // after gliding began.
            this.active = true;
            this.startY = player.getY();
            this.startLevel = player.level();
            this.liftSpeed = LIFT_PER_TICK;
        }

        // Server side, the lift ends once the player is within 0.125 of the ceiling, and the coast
        // covers the rest.
        if (this.active && player instanceof ServerPlayer && this.ceiling() - player.getY() <= 0.125D) {
            this.beginCoast(player);
        }

        if (this.active) {
            double remaining = Math.max(0.0D, this.ceiling() - player.getY());
            if (remaining <= 0.001D) {
                this.active = false;
                this.liftSpeed = 0.0D;
                this.startCooldown(player);
                applySpeed(player, 0.0D);
                this.clampServerHeight(player);
            } else {
                // Full speed holds until the step would overshoot, e.g. 1.0 block left gives about
                // 0.33 per tick.
                this.liftSpeed = speedForDistance(remaining);
                applySpeed(player, Math.min(this.liftSpeed, remaining));
            }
        } else if (this.coasting) {
            double remaining = Math.max(0.0D, this.ceiling() - player.getY());
            // Speed falls by DECELERATION but is also capped at the speed that can still stop
            // before the ceiling.
            this.liftSpeed = Math.min(Math.max(0.0D, this.liftSpeed - DECELERATION),
                    speedForDistance(remaining));
            applySpeed(player, Math.min(this.liftSpeed, remaining));
            if (this.liftSpeed <= 0.001D || remaining <= 0.001D) {
                this.coasting = false;
                this.clampServerHeight(player);
            }
        }
        // Read after the lift logic, so the next tick sees this tick's glide state.
        this.wasGliding = player.isFallFlying();
    }

    // Highest speed that can still decelerate to zero within the remaining distance.
    private static double speedForDistance(double remaining) {
        // Solves v²/(2d) + v/2 = remaining for v, where d is DECELERATION, i.e. the distance
        // covered by v, v−d and so on down to zero; 1.0 block gives sqrt(0.13 + 0.00106) − 0.0325
        // ≈ 0.33, and any distance above about 3.58 is capped at 0.65.
        return Math.min(LIFT_PER_TICK, Math.sqrt(2.0D * DECELERATION * remaining
                + (DECELERATION / 2.0D) * (DECELERATION / 2.0D)) - DECELERATION / 2.0D);
    }

    public Vec3 movement(Player player, Vec3 vanilla) {
        if ((!this.active && !this.coasting) || !this.eligible(player) || player.level() != this.startLevel) {
            return vanilla;
        }
        // Only the vertical part is replaced, clipped so one step cannot pass the ceiling.
        return new Vec3(vanilla.x, Math.min(this.liftSpeed,
                Math.max(0.0D, this.ceiling() - player.getY())), vanilla.z);
    }

    private void beginCoast(Player player) {
        this.active = false;
        // A coast follows only if there is speed left to shed.
        this.coasting = this.liftSpeed > 0.001D;
        this.startCooldown(player);
    }

    public int cooldownToSave(Player player) {
        if (this.active) {
            // A save during a lift records the full cooldown that the lift would start when it
            // ends.
            return COOLDOWN_TICKS;
        }
        // getCooldownPercent is taken as the fraction left, so 0.25 of a 200-tick cooldown saves
        // 50 ticks.
        int remaining = Math.round(player.getCooldowns().getCooldownPercent(
                ModItems.MONARCH_ELYTRA, 0.0F) * this.cooldownDuration);
        // A loaded cooldown not yet applied wins when it is larger than the running one.
        return Math.max(this.pendingCooldown, remaining);
    }

    public void loadCooldown(int ticks) {
        // Out-of-range saved values are held to 0..COOLDOWN_TICKS.
        this.pendingCooldown = Mth.clamp(ticks, 0, COOLDOWN_TICKS);
    }

    private void startCooldown(Player player) {
        this.startCooldown(player, COOLDOWN_TICKS);
    }

    private void startCooldown(Player player, int ticks) {
        this.cooldownDuration = ticks;
        player.getCooldowns().addCooldown(ModItems.MONARCH_ELYTRA, ticks);
    }

    private static void applySpeed(Player player, double speed) {
        Vec3 velocity = player.getDeltaMovement();
        player.setDeltaMovement(velocity.x, speed, velocity.z);
        // hurtMarked flags the changed velocity for sending to the client.
        if (player instanceof ServerPlayer) player.hurtMarked = true;
    }

    private void clampServerHeight(Player player) {
        if (player instanceof ServerPlayer serverPlayer
                && player.level() == this.startLevel
                && player.getY() > this.ceiling() + 0.001D) {
            // Pulls the player back down when the last step overshot the ceiling, in the same
            // level only.
            serverPlayer.teleportTo(player.getX(), this.ceiling(), player.getZ());
        }
    }
}
