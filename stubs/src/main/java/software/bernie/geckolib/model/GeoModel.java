// Stand-in for GeckoLib's GeoModel: a model's geo, texture and animation files; bakes the geo and runs a frame's animations.
package software.bernie.geckolib.model;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.*;
import software.bernie.geckolib.cache.object.*;

public abstract class GeoModel<T extends GeoAnimatable> {
    private static final Map<ResourceLocation, BakedGeoModel> BAKED = new ConcurrentHashMap<>();
    private BakedGeoModel current;

    public abstract ResourceLocation getModelResource(T animatable);
    public abstract ResourceLocation getTextureResource(T animatable);
    public abstract ResourceLocation getAnimationResource(T animatable);
    public RenderType getRenderType(T animatable, ResourceLocation texture) { return RenderType.entityCutoutNoCull(texture); }
    public BakedGeoModel getBakedModel(ResourceLocation location) { return current = BAKED.computeIfAbsent(location, BakedGeoModel::load); }
    public Optional<GeoBone> getBone(String name) { return current == null ? Optional.empty() : current.getBone(name); }
    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {}
    /** Resets the bones, runs every controller's handler, then the model's own setCustomAnimations. */
    public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState, float partialTick) {
        current.topLevelBones().forEach(GeoBone::resetToInitial);
        animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).getAnimationControllers().values().forEach(c -> c.process(animationState));
        setCustomAnimations(animatable, instanceId, animationState);
    }
}
