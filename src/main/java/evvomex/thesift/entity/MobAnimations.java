package evvomex.thesift.entity;

import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;

/** Controllers of the mod's GeckoLib mobs: "body" walks while the mob moves and idles otherwise. */
final class MobAnimations {
    static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");

    private MobAnimations() {
    }

    static RawAnimation walkOrIdle(Entity mob) {
        return mob.getDeltaMovement().horizontalDistanceSqr() > 0.001 ? WALK : IDLE;
    }

    static <T extends Entity & GeoEntity> AnimationController<T> body(T mob) {
        return controller(mob, "body", () -> walkOrIdle(mob));
    }

    /** A controller that plays whatever the supplier picks each frame. */
    static <T extends Entity & GeoEntity> AnimationController<T> controller(T mob, String name,
            Supplier<RawAnimation> pick) {
        return new AnimationController<>(mob, name, 3, state -> {
            state.getController().setAnimation(pick.get());
            return PlayState.CONTINUE;
        });
    }
}
