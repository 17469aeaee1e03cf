// Stand-in for GeckoLib.
package software.bernie.geckolib.animation;
import java.util.*;
import software.bernie.geckolib.animatable.*;
public class AnimatableManager<T extends GeoAnimatable> {
    private final Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();
    public AnimatableManager(GeoAnimatable animatable) { var registrar = new ControllerRegistrar(new ArrayList<>()); animatable.registerControllers(registrar); registrar.controllers().forEach(c -> controllers.put(c.getName(), (AnimationController<T>) c)); }
    public Map<String, AnimationController<T>> getAnimationControllers() { return controllers; }
    /**
     * Every matching controller is tried here, while GeckoLib stops at the first one that
     * triggers.
     */
    public void tryTriggerAnimation(String controllerName, String animName) { controllers.values().forEach(c -> { if (controllerName == null || controllerName.equals(c.getName())) c.tryTriggerAnimation(animName); }); }
    public record ControllerRegistrar(List<AnimationController<?>> controllers) { public ControllerRegistrar add(AnimationController<?> controller) { controllers.add(controller); return this; } }
}
