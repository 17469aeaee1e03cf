// Stand-in for GeckoLib's RawAnimation: a sequence of named animation stages with their loop types.
package software.bernie.geckolib.animation;

import java.util.*;

public final class RawAnimation {
    public record Stage(String animationName, String loopType) {}
    private final List<Stage> stages = new ArrayList<>();
    public static RawAnimation begin() { return new RawAnimation(); }
    private RawAnimation then(String name, String loop) { stages.add(new Stage(name, loop)); return this; }
    public RawAnimation thenPlay(String animName) { return then(animName, "PLAY_ONCE"); }
    public RawAnimation thenLoop(String animName) { return then(animName, "LOOP"); }
    public RawAnimation thenPlayAndHold(String animName) { return then(animName, "HOLD_ON_LAST_FRAME"); }
    public List<Stage> getAnimationStages() { return stages; }
}
