// Stand-in for GeckoLib's BakedGeoModel: the bone tree baked from a geo JSON file on the class path.
package software.bernie.geckolib.cache.object;

import java.io.*;
import java.util.*;
import com.google.gson.*;
import net.minecraft.resources.ResourceLocation;

public record BakedGeoModel(List<GeoBone> topLevelBones) {
    public Optional<GeoBone> getBone(String name) { return find(topLevelBones, name); }
    private static Optional<GeoBone> find(List<GeoBone> bones, String name) {
        for (GeoBone bone : bones) {
            Optional<GeoBone> found = bone.getName().equals(name) ? Optional.of(bone) : find(bone.getChildBones(), name);
            if (found.isPresent()) return found;
        }
        return Optional.empty();
    }
    /** Bones of the first geometry: name, parent, pivot and rotation (degrees; x and y mirrored as GeckoLib does). */
    public static BakedGeoModel load(ResourceLocation location) {
        try (InputStream in = BakedGeoModel.class.getResourceAsStream("/assets/" + location.getNamespace() + "/" + location.getPath())) {
            if (in == null) throw new IllegalArgumentException("Unable to find model file: " + location);
            Map<String, GeoBone> bones = new HashMap<>();
            List<GeoBone> top = new ArrayList<>();
            for (JsonElement element : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones")) {
                JsonObject json = element.getAsJsonObject();
                float[] p = vector(json.get("pivot")), r = vector(json.get("rotation"));
                float rad = (float) Math.PI / 180;
                GeoBone bone = new GeoBone(json.get("name").getAsString(), -p[0], p[1], p[2], -r[0] * rad, -r[1] * rad, r[2] * rad);
                bones.put(bone.getName(), bone);
                (json.has("parent") ? bones.get(json.get("parent").getAsString()).getChildBones() : top).add(bone);
            }
            return new BakedGeoModel(top);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    private static float[] vector(JsonElement e) { if (e == null) return new float[3]; JsonArray a = e.getAsJsonArray(); return new float[] {a.get(0).getAsFloat(), a.get(1).getAsFloat(), a.get(2).getAsFloat()}; }
}
