// Stand-in for GeckoLib's GeoEntity: an animatable entity; triggered animations go to its own manager (no packet).
package software.bernie.geckolib.animatable;

public interface GeoEntity extends GeoAnimatable {
    default void triggerAnim(String controllerName, String animName) { getAnimatableInstanceCache().getManagerForId(0).tryTriggerAnimation(controllerName, animName); }
}
