// Stand-in for GeckoLib's AnimationController: runs its handler each frame and keeps the animation it chose.
package software.bernie.geckolib.animation;

import java.util.*;
import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerable = new HashMap<>();
    private RawAnimation current, triggered;
    private double speed = 1.0;
    private boolean reload;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) { this.name = name; this.handler = handler; }
    public String getName() { return name; }
    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) { triggerable.put(name, animation); return this; }
    public void tryTriggerAnimation(String animName) { if (triggerable.containsKey(animName)) triggered = triggerable.get(animName); }
    public void setAnimation(RawAnimation animation) { if (reload || animation != current) { current = animation; reload = false; } }
    public RawAnimation getCurrentRawAnimation() { return current; }
    public void setAnimationSpeed(double speed) { this.speed = speed; }
    public double getAnimationSpeed() { return speed; }
    /** The next setAnimation restarts the animation even if it is the same one. */
    public void forceAnimationReset() { reload = true; }
    /** One frame: a pending triggered animation plays this frame in place of the handler; otherwise the handler chooses (STOP clears the animation). */
    public void process(AnimationState<T> state) {
        if (triggered != null) { current = triggered; triggered = null; }
        else if (handler.handle(state.withController(this)) == PlayState.STOP) current = null;
    }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
