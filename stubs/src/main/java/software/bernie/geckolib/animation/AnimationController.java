// Stand-in for GeckoLib.
package software.bernie.geckolib.animation;
import java.util.*;
import software.bernie.geckolib.animatable.*;
public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerable = new HashMap<>();
    private RawAnimation current, triggered;
    public double speed = 1;
    /**
     * The animatable and transitionTickTime are ignored, so nothing is blended.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) { this.name = name; this.handler = handler; }
    public String getName() { return name; }
    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) { triggerable.put(name, animation); return this; }
    public void tryTriggerAnimation(String animName) { triggered = triggerable.getOrDefault(animName, triggered); }
    public boolean isPlayingTriggeredAnimation() { return triggered != null; }
    public void setAnimation(RawAnimation animation) { current = animation; }
    public void setAnimationSpeed(double speed) { this.speed = speed; }
    public void forceAnimationReset() { current = null; }
    /**
     * In this stub a triggered animation lasts for one process call only. GeckoLib plays it to its
     * end.
     */
    public void process(AnimationState<T> state) { if (triggered != null) { current = triggered; triggered = null; } else if (handler.handle(state.withController(this)) == PlayState.STOP) current = null; }
    public interface AnimationStateHandler<A extends GeoAnimatable> { PlayState handle(AnimationState<A> state); }
}
