// Stand-in for GeckoLib.
package software.bernie.geckolib.util;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.animatable.instance.*;
/**
 * Always returns one kind of cache; GeckoLib picks a singleton or an instanced cache.
 */
public final class GeckoLibUtil { public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) { return new AnimatableInstanceCache(animatable); } }
