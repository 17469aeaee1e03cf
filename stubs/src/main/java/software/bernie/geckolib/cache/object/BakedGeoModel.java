// Stand-in for GeckoLib.
package software.bernie.geckolib.cache.object;
import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.resources.*;
public record BakedGeoModel(List<GeoBone> topLevelBones) {
    public Optional<GeoBone> getBone(String name) { return find(topLevelBones, name); }
    private static Optional<GeoBone> find(List<GeoBone> bones, String name) {
        for (var bone : bones) { var found = bone.getName().equals(name) ? Optional.of(bone) : find(bone.getChildBones(), name); if (found.isPresent()) return found; }
        return Optional.empty();
    }
    public static BakedGeoModel load(ResourceLocation location) {
        try (InputStream in = BakedGeoModel.class.getResourceAsStream("/assets/" + location.getNamespace() + "/" + location.getPath())) {
            Map<String, GeoBone> bones = new HashMap<>();
            List<GeoBone> top = new ArrayList<>();
            // Keeps only bone names, pivots, rotations and parents. The cubes that GeckoLib bakes
            // are never read.
            for (var element : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones")) {
                var json = element.getAsJsonObject();
                float[] p = vector(json.get("pivot")), r = vector(json.get("rotation"));
                var bone = new GeoBone(json.get("name").getAsString(), -p[0], p[1], p[2], (float) Math.toRadians(-r[0]), (float) Math.toRadians(-r[1]), (float) Math.toRadians(r[2]));
                bones.put(bone.getName(), bone);
                (json.has("parent") ? bones.get(json.get("parent").getAsString()).getChildBones() : top).add(bone);
            }
            return new BakedGeoModel(top);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    private static float[] vector(JsonElement e) { if (e == null) return new float[3]; var a = e.getAsJsonArray(); return new float[] {a.get(0).getAsFloat(), a.get(1).getAsFloat(), a.get(2).getAsFloat()}; }
}
