// Stand-in for GeckoLib.
package software.bernie.geckolib.model;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.animation.*;
import software.bernie.geckolib.cache.object.*;
public abstract class GeoModel<T extends GeoAnimatable> {
    private static final Map<ResourceLocation, BakedGeoModel> BAKED = new HashMap<>();
    private BakedGeoModel current;
    public abstract ResourceLocation getModelResource(T animatable);
    public abstract ResourceLocation getTextureResource(T animatable);
    public abstract ResourceLocation getAnimationResource(T animatable);
    public RenderType getRenderType(T animatable, ResourceLocation texture) { return RenderType.entityCutoutNoCull(texture); }
    public BakedGeoModel getBakedModel(ResourceLocation location) { return current = BAKED.computeIfAbsent(location, BakedGeoModel::load); }
    public Optional<GeoBone> getBone(String name) { return current == null ? Optional.empty() : current.getBone(name); }
    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {}
    public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState, float partialTick) {
        var animations = getAnimationResource(animatable);
        // The animation file must exist but is never parsed, unlike GeckoLib, which loads its
        // keyframes.
        if (GeoModel.class.getResource("/assets/" + animations.getNamespace() + "/" + animations.getPath()) == null) throw new IllegalStateException("no file " + animations);
        current.topLevelBones().forEach(GeoBone::resetToInitial);
        // Controllers here only swap RawAnimation references and no keyframes move bones, so only
        // setCustomAnimations changes the pose.
        animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).getAnimationControllers().values().forEach(c -> c.process(animationState));
        setCustomAnimations(animatable, instanceId, animationState);
    }
}
