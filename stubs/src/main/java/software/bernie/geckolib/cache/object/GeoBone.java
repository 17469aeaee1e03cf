// Stand-in for GeckoLib.
package software.bernie.geckolib.cache.object;
import java.util.*;
import org.joml.*;
/**
 * Stores no cubes and has no posX or rotZ setter, unlike GeckoLib's bone.
 */
public class GeoBone {
    private final String name;
    private final List<GeoBone> children = new ArrayList<>();
    public final float pivotX, pivotY, pivotZ;
    private final float initRotX, initRotY, initRotZ;
    private float rotX, rotY, rotZ, posY, posZ, scaleX = 1, scaleY = 1, scaleZ = 1;
    private boolean hidden, trackingMatrices;
    private Matrix4f worldSpaceMatrix = new Matrix4f();
    public GeoBone(String name, float pivotX, float pivotY, float pivotZ, float rotX, float rotY, float rotZ) { this.name = name; this.pivotX = pivotX; this.pivotY = pivotY; this.pivotZ = pivotZ; initRotX = rotX; initRotY = rotY; initRotZ = rotZ; resetToInitial(); }
    public void resetToInitial() { rotX = initRotX; rotY = initRotY; rotZ = initRotZ; posY = posZ = 0; scaleX = scaleY = scaleZ = 1; children.forEach(GeoBone::resetToInitial); }
    public String getName() { return name; }
    public float getPivotX() { return pivotX; }
    public float getPivotY() { return pivotY; }
    public float getPivotZ() { return pivotZ; }
    public List<GeoBone> getChildBones() { return children; }
    public float getRotX() { return rotX; }
    public float getRotY() { return rotY; }
    public float getRotZ() { return rotZ; }
    public void setRotX(float v) { rotX = v; }
    public void setRotY(float v) { rotY = v; }
    public float getPosY() { return posY; }
    public float getPosZ() { return posZ; }
    public void setPosY(float v) { posY = v; }
    public void setPosZ(float v) { posZ = v; }
    public float getScaleX() { return scaleX; }
    public float getScaleY() { return scaleY; }
    public float getScaleZ() { return scaleZ; }
    public void setScaleX(float v) { scaleX = v; }
    public void setScaleY(float v) { scaleY = v; }
    public void setScaleZ(float v) { scaleZ = v; }
    public boolean isHidden() { return hidden; }
    public void setHidden(boolean hidden) { this.hidden = hidden; }
    public boolean isTrackingMatrices() { return trackingMatrices; }
    public void setTrackingMatrices(boolean tracking) { trackingMatrices = tracking; }
    public Matrix4f getWorldSpaceMatrix() { return worldSpaceMatrix; }
    public void setWorldSpaceMatrix(Matrix4f matrix) { worldSpaceMatrix = matrix; }
}
