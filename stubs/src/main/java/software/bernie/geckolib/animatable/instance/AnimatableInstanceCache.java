// Stand-in for GeckoLib's (singleton) AnimatableInstanceCache: one animation manager, made on first use.
package software.bernie.geckolib.animatable.instance;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimatableManager;

public class AnimatableInstanceCache {
    private final GeoAnimatable animatable;
    private AnimatableManager<?> manager;
    public AnimatableInstanceCache(GeoAnimatable animatable) { this.animatable = animatable; }
    @SuppressWarnings("unchecked")
    public <T extends GeoAnimatable> AnimatableManager<T> getManagerForId(long uniqueId) { return (AnimatableManager<T>) (manager != null ? manager : (manager = new AnimatableManager<>(animatable))); }
}
