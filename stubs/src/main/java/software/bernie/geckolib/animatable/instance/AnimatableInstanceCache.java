// Stand-in for GeckoLib.
package software.bernie.geckolib.animatable.instance;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.animation.*;
public class AnimatableInstanceCache {
    private final GeoAnimatable animatable;
    private AnimatableManager<?> manager;
    public AnimatableInstanceCache(GeoAnimatable animatable) { this.animatable = animatable; }
    /**
     * uniqueId is ignored here; GeckoLib keeps a manager per id.
     */
    public <T extends GeoAnimatable> AnimatableManager<T> getManagerForId(long uniqueId) { return (AnimatableManager<T>) (manager != null ? manager : (manager = new AnimatableManager<>(animatable))); }
}
