package evvomex.thesift.client.entity;

import evvomex.thesift.entity.NuzzleEntity;

import net.minecraft.util.Mth;

/** The nuzzle's grazing head pose and shadow in GeckoLib units (radians, pixels). */
public final class NuzzlePose {
    private NuzzlePose() {}

    /** The sheep's eat angle (down positive) as a bone pitch. */
    public static float headPitch(float eatAngleScale) { return -eatAngleScale; }

    /** The head drops up to 9 pixels while grazing, as a sheep's does. */
    public static float headY(float eatPositionScale) { return -9.0F * eatPositionScale; }

    /** A lowered head reaches forward 2 pixels times the sine of its pitch. */
    public static float headZ(float headPitch) { return 2.0F * Mth.sin(headPitch); }

    /** 0.65 for an adult, scaled by width. */
    public static float shadowRadius(float bbWidth) { return bbWidth * (0.65F / NuzzleEntity.WIDTH); }
}
