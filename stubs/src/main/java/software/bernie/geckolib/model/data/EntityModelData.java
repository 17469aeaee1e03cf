// Stand-in for GeckoLib's EntityModelData: sitting/child state and head angles (degrees).
package software.bernie.geckolib.model.data;

public record EntityModelData(boolean isSitting, boolean isChild, float netHeadYaw, float headPitch) {}
