/*
 * Picks the ARGB wool tint for a nuzzle: the sheep wool color of its dye, or, when it is named
 * "jeb_", a blend that cycles through every dye color at 25 ticks per color.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.NuzzleEntity;

import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.item.DyeColor;

public final class NuzzleWoolColor {
    private NuzzleWoolColor() {}

    private static int color(DyeColor dye) {
        return Sheep.getColor(dye);
    }

    public static int get(NuzzleEntity nuzzle, float partialTick) {
        if (!nuzzle.hasCustomName() || !"jeb_".equals(nuzzle.getName().getString())) {
            return color(nuzzle.getColor());
        }

        // The entity id offsets each nuzzle's place in the cycle; at tick 60 with id 3, step is 5,
        // so dye 5 fades toward dye 6.
        int step = nuzzle.tickCount / 25 + nuzzle.getId();
        DyeColor[] dyes = DyeColor.values();
        int fromColor = color(dyes[step % dyes.length]);
        int toColor = color(dyes[(step + 1) % dyes.length]);
        // This is the fraction through the current 25-tick stage; at tick 60 with partialTick 0.5
        // it is 10.5/25 = 0.42.
        float factor = (nuzzle.tickCount % 25 + partialTick) / 25.0F;
        int red = (int) ((fromColor >> 16 & 0xFF) * (1.0F - factor) + (toColor >> 16 & 0xFF) * factor);
        int green = (int) ((fromColor >> 8 & 0xFF) * (1.0F - factor) + (toColor >> 8 & 0xFF) * factor);
        int blue = (int) ((fromColor & 0xFF) * (1.0F - factor) + (toColor & 0xFF) * factor);
        return 0xFF000000 | red << 16 | green << 8 | blue;
    }
}
