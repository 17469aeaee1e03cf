// Stand-in for FML's ModContainer: a loaded mod's id and metadata.
package net.neoforged.fml;

import net.neoforged.neoforgespi.language.IModInfo;

public record ModContainer(IModInfo getModInfo) {
    public String getModId() { return getModInfo.getModId(); }
}
