// Stand-in for Minecraft's SoundType: the five sounds of a block material.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public record SoundType(float volume, float pitch, SoundEvent getBreakSound, SoundEvent getStepSound, SoundEvent getPlaceSound, SoundEvent getHitSound, SoundEvent getFallSound) {
    public static final SoundType EMPTY = of("empty"), WOOD = of("wood"), GRAVEL = of("gravel"), GRASS = of("grass"), STONE = of("stone"), METAL = of("metal"), GLASS = of("glass"),
            WOOL = of("wool"), SAND = of("sand"), SNOW = of("snow"), CROP = of("crop"), VINE = of("vine"), ROOTS = of("roots"), SCULK = of("sculk"), SCULK_VEIN = of("sculk_vein"),
            SCULK_SENSOR = of("sculk_sensor"), SCULK_SHRIEKER = of("sculk_shrieker"), DEEPSLATE = of("deepslate"), POLISHED_DEEPSLATE = of("polished_deepslate"), MUD = of("mud"),
            MOSS = of("moss"), AZALEA_LEAVES = of("azalea_leaves"), CHERRY_WOOD = of("cherry_wood"), HANGING_SIGN = of("hanging_sign"), SWEET_BERRY_BUSH = of("sweet_berry_bush");
    private static SoundType of(String n) { return new SoundType(1, 1, ev(n, "break"), ev(n, "step"), ev(n, "place"), ev(n, "hit"), ev(n, "fall")); }
    private static SoundEvent ev(String n, String what) { return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block." + n + "." + what)); }
    public float getVolume() { return volume; }
    public float getPitch() { return pitch; }
}
