// Stand-in for GeckoLib.
package software.bernie.geckolib.animation;
import java.util.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.constant.dataticket.*;
public class AnimationState<T extends GeoAnimatable> {
    private final float limbSwing, limbSwingAmount, partialTick;
    private final Map<DataTicket<?>, Object> data = new HashMap<>();
    private AnimationController<T> controller;
    /**
     * isMoving and the animatable are dropped, unlike GeckoLib, which keeps both.
     */
    public AnimationState(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving) { this.limbSwing = limbSwing; this.limbSwingAmount = limbSwingAmount; this.partialTick = partialTick; }
    public float getLimbSwing() { return limbSwing; }
    public float getLimbSwingAmount() { return limbSwingAmount; }
    public float getPartialTick() { return partialTick; }
    public AnimationController<T> getController() { return controller; }
    AnimationState<T> withController(AnimationController<T> controller) { this.controller = controller; return this; }
    public <D> D getData(DataTicket<D> ticket) { return (D) data.get(ticket); }
    public <D> void setData(DataTicket<D> ticket, D value) { data.put(ticket, value); }
}
