/*
 * Draws the Blub through GeckoLib with its model and a fixed shadow size, changing only the body
 * yaw used for rotation when the Blub rides another Blub.
 */
package evvomex.thesift.client.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import evvomex.thesift.entity.BlubEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.util.Mth;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class BlubRenderer extends GeoEntityRenderer<BlubEntity>
{
    public BlubRenderer(final EntityRendererProvider.Context context)
    {
        super(context, new BlubModel());
        this.shadowRadius = 0.3325F;
    }

    @Override
    protected void applyRotations(
            final BlubEntity blub,
            final PoseStack poseStack,
            final float age,
            final float bodyYaw,
            final float partialTick,
            final float nativeScale
    )
    {
        // While riding another Blub, the yaw is interpolated from this Blub's own previous and
        // current body rotation instead of the passed bodyYaw; for example, partialTick 0.5
        // between 80 and 100 degrees gives 90.
        super.applyRotations(
                blub,
                poseStack,
                age,
                blub.getVehicle() instanceof BlubEntity
                        ? Mth.rotLerp(partialTick, blub.yBodyRotO, blub.yBodyRot)
                        : bodyYaw,
                partialTick,
                nativeScale
        );
    }
}
