// Stand-in for FML.
package net.neoforged.fml;

import java.util.*;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Map<String, ModContainer> mods = new HashMap<>();
    public static ModList get() { return INSTANCE; }
    public void add(ModContainer container) { mods.put(container.getModInfo().getModId(), container); }
    public Optional<? extends ModContainer> getModContainerById(String modId) { return Optional.ofNullable(mods.get(modId)); }
}
