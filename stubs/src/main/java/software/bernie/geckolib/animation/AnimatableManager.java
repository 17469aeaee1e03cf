// Stand-in for GeckoLib's AnimatableManager: an animatable's controllers by name, registered once.
package software.bernie.geckolib.animation;

import java.util.*;
import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
    private final Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public AnimatableManager(GeoAnimatable animatable) {
        ControllerRegistrar registrar = new ControllerRegistrar(new ArrayList<>());
        animatable.registerControllers(registrar);
        registrar.controllers().forEach(c -> controllers.put(c.getName(), (AnimationController<T>) c));
    }
    public Map<String, AnimationController<T>> getAnimationControllers() { return controllers; }
    /** Triggers on the named controller, or on each controller that knows the animation when the name is null. */
    public void tryTriggerAnimation(String controllerName, String animName) { controllers.values().forEach(c -> { if (controllerName == null || controllerName.equals(c.getName())) c.tryTriggerAnimation(animName); }); }

    public record ControllerRegistrar(List<AnimationController<?>> controllers) {
        public ControllerRegistrar add(AnimationController<?> controller) { controllers.add(controller); return this; }
    }
}
