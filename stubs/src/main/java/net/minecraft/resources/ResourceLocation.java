// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) implements Comparable<ResourceLocation> {
    public ResourceLocation {
        if (!getNamespace.matches("[a-z0-9_.-]+") || !getPath.matches("[a-z0-9/_.-]*")) throw new net.minecraft.ResourceLocationException("Invalid id: " + getNamespace + ":" + getPath);
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
    public static ResourceLocation parse(String id) { int i = id.indexOf(':'); return i < 1 ? withDefaultNamespace(id.substring(i + 1)) : new ResourceLocation(id.substring(0, i), id.substring(i + 1)); }

    public ResourceLocation withPath(String path) { return new ResourceLocation(getNamespace, path); }
    public ResourceLocation withPrefix(String prefix) { return withPath(prefix + getPath); }
    public String toString() { return getNamespace + ":" + getPath; }
    public int compareTo(ResourceLocation o) { int c = getPath.compareTo(o.getPath); return c != 0 ? c : getNamespace.compareTo(o.getNamespace); }
}
