// Stand-in for GeckoLib.
package software.bernie.geckolib.animation;
public final class RawAnimation {
    public static RawAnimation begin() { return new RawAnimation(); }
    /**
     * Records nothing and returns the same instance, unlike GeckoLib, which queues each stage.
     */
    public RawAnimation thenPlay(String animName) { return this; }
    public RawAnimation thenLoop(String animName) { return thenPlay(animName); }
    public RawAnimation thenPlayAndHold(String animName) { return thenPlay(animName); }
}
