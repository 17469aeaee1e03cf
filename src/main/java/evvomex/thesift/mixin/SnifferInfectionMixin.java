package evvomex.thesift.mixin;

import evvomex.thesift.entity.ModEntities;
import evvomex.thesift.entity.SnifferInfectionAccess;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.sniffer.Sniffer;

import org.spongepowered.asm.mixin.Mixin;

/** A sniffer is sculk infected when it is of the dark sniffer type. */
@Mixin(Sniffer.class)
public abstract class SnifferInfectionMixin implements SnifferInfectionAccess {
    @Override
    public boolean theSift$isSculkInfected() {
        return ((Entity) (Object) this).getType() == ModEntities.DARK_SNIFFER;
    }
}
