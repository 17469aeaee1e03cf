// Stand-in for GeckoLib.
package software.bernie.geckolib.animatable;
public interface GeoEntity extends GeoAnimatable {
    /**
     * This stub always triggers locally on manager 0. GeckoLib uses the entity id on the client
     * and sends a sync packet from the server.
     */
    default void triggerAnim(String controllerName, String animName) { getAnimatableInstanceCache().getManagerForId(0).tryTriggerAnimation(controllerName, animName); }
}
