/*
 * Patches a shader pack's fragment programs as Iris loads them, so that its sky, block clouds,
 * rain and snow, lens flare and beacon-beam passes react to a theSiftWeather uniform. The same
 * class registers that uniform, a cloud-time uniform and an authored-sky sampler by reflection on
 * Iris builders. adaptSources routes every loaded program through adaptSource, which picks a
 * string-replacement patch by file name; each patch returns the source unchanged if any expected
 * snippet is missing. Patching deferred1 sets sourceAdapted and patching the beacon beam sets
 * riftAdapted, and resetPack clears both. Each frame beginFrame decides frameActive, which
 * skyTexture and weather read.
 */
package evvomex.thesift.client.compat;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.DoubleSupplier;
import java.util.function.Function;
import java.util.function.IntSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import evvomex.thesift.TheSiftMod;
import evvomex.thesift.client.render.SiftShaderSkyRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

/**
 * Exposes The Sift's authored sky plane to Iris shader packs.
 */
public final class SiftShaderpackSky {
    /**
     * These names are shared by the GLSL declarations injected below and by the Iris
     * registrations, so patched code and bound values meet under the same identifiers.
     */
    private static final String SAMPLER = "theSiftAuthoredSky";
    private static final String WEATHER = "theSiftWeather";
    private static final String TIME = "theSiftCloudTime";
    private static final String WEATHER_INPUT = "uniform float theSiftWeather;\n";
    /**
     * Sums phase-shifted sine waves over world XZ, animated by theSiftCloudTime, into smoothstep
     * masks. These blend a cyan base toward magenta, then orange, then green, with green damped
     * where orange is strong. It is injected into both deferred1 and the block-cloud program.
     */
    private static final String CLOUD_COLOR = """
            uniform float theSiftCloudTime;

            vec3 theSiftIchorCloud(vec2 worldXZ) {
                float t = theSiftCloudTime;
                float broad = sin(dot(worldXZ, vec2(0.021, 0.014)) + t * 0.31)
                            + sin(dot(worldXZ, vec2(-0.013, 0.026)) - t * 0.23)
                            + sin(dot(worldXZ, vec2(0.033, -0.019)) + t * 0.17);
                float detail = sin(dot(worldXZ, vec2(0.049, 0.037)) - t * 0.41)
                             + sin(dot(worldXZ, vec2(-0.041, 0.052)) + t * 0.34);
                float pink = smoothstep(-0.48, 0.56, broad / 3.0 + detail * 0.10);
                float gold = smoothstep(0.57, 0.94,
                        sin(dot(worldXZ, vec2(0.017, -0.029)) + t * 0.19) * 0.72
                      + sin(dot(worldXZ, vec2(0.036, 0.011)) - t * 0.27) * 0.28);
                float mint = smoothstep(0.58, 0.96,
                        sin(dot(worldXZ, vec2(-0.024, -0.018)) + t * 0.22));
                vec3 color = mix(vec3(0.03, 0.93, 1.00), vec3(1.00, 0.08, 0.82), pink);
                color = mix(color, vec3(1.00, 0.58, 0.06), gold * 0.76);
                return mix(color, vec3(0.28, 1.00, 0.70), mint * (1.0 - gold) * 0.62);
            }
            """;

    /**
     * Set once the sampler has handed out a non-zero texture during the current frame; beginFrame
     * clears it.
     */
    private static boolean skyUsed;
    private static boolean frameActive;
    /**
     * True only after deferred1 was patched; without it, beginFrame never activates a frame.
     */
    private static volatile boolean sourceAdapted;
    private static volatile boolean riftAdapted;
    /**
     * Never reset, so only the first failure in a run is logged.
     */
    private static boolean warned;

    private SiftShaderpackSky() {}

    /**
     * The warned flag is left as is, so a failure after a pack reload is not logged again.
     */
    public static void resetPack() {
        sourceAdapted = false;
        riftAdapted = false;
    }

    /** True when the pack's beacon-beam program was patched and a shader pack is in use. */
    public static boolean usesRiftProgram() {
        return riftAdapted && SiftShaderCompat.isShaderPackInUse();
    }

    public static boolean beginFrame() {
        skyUsed = false;
        // Short-circuits: SiftSkyShaderCompat.restoreSky is only called once deferred1 has been
        // patched.
        frameActive = sourceAdapted && SiftSkyShaderCompat.restoreSky();
        return frameActive;
    }

    public static boolean skyUsed() {
        return skyUsed;
    }

    /** Supplies the authored sky texture to the sampler, or 0 when the frame is inactive. */
    public static int skyTexture() {
        if (!frameActive) {
            return 0;
        }
        int texture = SiftShaderSkyRenderer.textureId();
        // Uses OR-assignment so that one successful lookup keeps skyUsed true for the rest of the
        // frame.
        skyUsed |= texture != 0;
        return texture;
    }

    /** Negative means no authored sky plane is active for this frame. */
    public static double weather() {
        Minecraft client = Minecraft.getInstance();
        ClientLevel level = client.level;
        // The patched GLSL reads any negative value as "run the pack's own code". Zero removes
        // clouds, and a positive rain level scales cloud alpha and tints clouds.
        return frameActive && level != null && SiftShaderSkyRenderer.textureId() != 0
                ? level.getRainLevel(client.getTimer().getGameTimeDeltaPartialTick(false))
                : -1.0D;
    }

    /** Wraps once per in-game day, so the ichor pattern drifts on a repeating cycle. */
    public static double cloudTime() {
        ClientLevel level = Minecraft.getInstance().level;
        // For example, game time 30000 wraps to 6000, giving 23.75; a full day of 24000 ticks
        // reaches 95.0, which the rift shader divides back down to 0–1.
        return level == null ? 0.0D : Math.floorMod(level.getGameTime(), 24000L) * 0.003958333333333334D;
    }

    /** Wraps the pack's source lookup so each program is patched as it loads. */
    public static <T> Function<T, String> adaptSources(Function<T, String> sources) {
        try {
            // If the Iris path class or its method cannot be found, the original lookup is
            // returned and no program is patched.
            Class<?> pathType = Class.forName("net.irisshaders.iris.shaderpack.include.AbsolutePackPath");
            Method getPath = pathType.getMethod("getPathString");
            return path -> {
                String source = sources.apply(path);
                // A missing program stays null instead of being patched.
                if (source == null) {
                    return null;
                }
                try {
                    return adaptSource((String) getPath.invoke(path), source);
                } catch (ReflectiveOperationException exception) {
                    // A failing path lookup for one program leaves that program unpatched without
                    // breaking the rest.
                    warn(exception);
                    return source;
                }
            };
        } catch (ReflectiveOperationException exception) {
            warn(exception);
            return sources;
        }
    }

    public static String adaptSource(String path, String source) {
        // A source that already mentions theSiftWeather has been patched before; returning it
        // unchanged keeps the injections from repeating.
        if (source == null || source.contains(WEATHER)) {
            return source;
        }
        // Keeps only the file name; a path without '/' gives lastIndexOf -1, so the whole string
        // is used.
        String program = path.substring(path.lastIndexOf('/') + 1);
        if (program.equals("gbuffers_beaconbeam.fsh")) {
            return adaptRift(source);
        }
        if (program.equals("gbuffers_clouds.fsh")) {
            return adaptBlockClouds(source);
        }
        if (program.equals("gbuffers_weather.fsh")) {
            return adaptPrecipitation(source);
        }
        if (program.equals("composite1.fsh")) {
            return adaptPrecipitationComposite(source);
        }
        if (program.equals("composite5.fsh")) {
            String flare = "DoLensFlare(color, viewPos.xyz, dither);";
            // The pack's lens flare is skipped whenever the authored sky is active, that is, when
            // weather is non-negative.
            return source.contains(flare)
                    ? declare(source.replace(flare, "if (theSiftWeather < 0.0) " + flare), WEATHER_INPUT)
                    : source;
        }
        if (!program.equals("deferred1.fsh")) {
            return source;
        }

        String sky = "{ // Sky";
        String cloudGate = "if (z0 > cloudZCheck)";
        String cloudComposite = "color = mix(color, vec4(clouds.rgb, 0.0), clouds.a);";
        // Both anchors must be present, or the later replacements would leave unbalanced braces.
        if (!source.contains(sky) || !source.contains("float cloudLinearDepth = 1.0;")) {
            return source;
        }
        // The sky block ends right before the cloud depth declaration.
        String endSky = "        }\n    }\n\n    float cloudLinearDepth";
        if (!source.contains(endSky)) {
            return source;
        }

        // Order matters: the sky anchor opens an if/else whose else branch holds the pack's sky
        // code, and the endSky replacement closes it. The cloud gate then skips clouds at zero
        // weather, and cloud alpha is scaled by weather on the authored path.
        source = source
                .replace(sky, sky + """

            if (theSiftWeather >= 0.0) {
                color.rgb = texture(theSiftAuthoredSky, texCoord).rgb;
                skyFade = 1.0;
            } else {
""")
                .replace(endSky, "            }\n" + endSky)
                .replace(cloudGate, "if (z0 > cloudZCheck && theSiftWeather != 0.0)")
                .replace(cloudComposite, "if (theSiftWeather >= 0.0) clouds.a *= theSiftWeather;\n            "
                        + cloudComposite);
        String cloudSky = "vec3 cloudSkyColor = GetSky(";
        // Cloud samples are tinted by the ichor pattern only when weather is strictly positive,
        // using a world XZ rebuilt from the trace position and camera.
        source = source.replace(cloudSky, """
if (theSiftWeather > 0.0) {
    vec2 worldXZ = tracePos.xz - cameraPos.xz + cameraPosition.xz;
    colorSample *= theSiftIchorCloud(worldXZ);
}
""" + cloudSky);

        sourceAdapted = true;
        // Sets sourceAdapted only after every replacement above, and declares the sampler, the
        // weather uniform and the cloud function.
        return declare(source, "uniform sampler2D " + SAMPLER + ";\n" + WEATHER_INPUT + CLOUD_COLOR);
    }

    private static String adaptRift(String source) {
        String lighting = "float lViewPos = length(viewPos);";
        String alphaTest = "if (color.a < 0.2 * dither) discard;";
        // The lighting line and the alpha test bracket the pack's own beam shading; both are
        // needed to wrap it in an else branch.
        if (!source.contains(lighting) || !source.contains(alphaTest)) {
            return source;
        }
        try (InputStream shader = SiftShaderpackSky.class.getResourceAsStream(
                "/assets/the_sift/shaders/include/rift_surface.glsl")) {
            // Without the bundled rift include, the beam program stays unpatched and riftAdapted
            // stays false.
            if (shader == null) {
                return source;
            }
            String rift = new String(shader.readAllBytes(), StandardCharsets.UTF_8);
            // Only vertices whose green and blue colours match a fixed pair within 0.001 take the
            // rift branch. A red above 0.85 brightens that branch more and raises alpha by 25
            // percent, and all other beam vertices fall through to the pack's code.
            source = source.replace(lighting, """
if (all(lessThan(abs(glColor.gb - vec2(31.0, 206.0) / 255.0), vec2(0.001)))) {
    color = siftRiftColor(tex, texCoord, glColor, viewPos, theSiftCloudTime / 95.0);
    // Feed the pack's bloom from the emissive core and feathered halo.
    color.rgb *= glColor.r > 0.85 ? 1.65 : 1.40;
    if (glColor.r > 0.85) color.a *= 1.25;
} else {
""" + lighting).replace(alphaTest, alphaTest + "\n    }");
            riftAdapted = true;
            return declare(source, "uniform float theSiftCloudTime;\n" + rift);
        } catch (IOException exception) {
            warn(exception);
            return source;
        }
    }

    private static String adaptBlockClouds(String source) {
        String sample = "vec4(vec3(1.0), glColor.a);";
        String shade = "vec4 translucentMult = vec4(mix(vec3(0.666),";
        // The sample snippet is only checked, not replaced; it confirms the expected program
        // before the shading line is patched.
        if (!source.contains(sample) || !source.contains(shade)) {
            return source;
        }
        // On the authored path, zero weather discards the fragment. Otherwise the fragment is
        // rebuilt into world space, tinted with the ichor pattern and made more transparent as
        // weather drops.
        source = source.replace(shade, """
if (theSiftWeather >= 0.0) {
    if (theSiftWeather == 0.0) discard;
    vec3 siftScreen = vec3(gl_FragCoord.xy / vec2(viewWidth, viewHeight), gl_FragCoord.z);
    vec3 siftWorld = ViewToPlayer(ScreenToView(siftScreen)) + cameraPosition;
    color.rgb *= theSiftIchorCloud(siftWorld.xz);
    color.a *= theSiftWeather;
}
""" + shade);
        return declare(source, WEATHER_INPUT + CLOUD_COLOR);
    }

    private static String adaptPrecipitation(String source) {
        String sample = "vec4 sampleRain = ";
        String cutoff = "color.a < 0.1 || isEyeInWater == 3";
        String opacity = "if (color.r + color.g < 1.5) color.a *= rainTexOpacity;";
        String light = "data.b = lmCoord.x;";
        String output = "gl_FragData[0] = color;";
        if (!source.contains(sample) || !source.contains(cutoff) || !source.contains(opacity)
                || !source.contains(light)) {
            return source;
        }

        // The pack's rain texture sampling and its opacity scaling run only when weather is
        // negative. On the authored path the alpha cutoff drops from 0.1 to 0.005, so faint
        // precipitation survives.
        source = source
                .replace(sample, "if (theSiftWeather < 0.0) {\n        " + sample)
                .replace("color = sampleRain;", "color = sampleRain;\n        }")
                .replace(cutoff, "color.a < (theSiftWeather >= 0.0 ? 0.005 : 0.1) || isEyeInWater == 3")
                .replace(opacity, "if (theSiftWeather < 0.0) {\n        " + opacity)
                .replace("else color.a *= snowTexOpacity;", "else color.a *= snowTexOpacity;\n    }")
                .replace(light, light + """

if (theSiftWeather >= 0.0) {
    ivec3 tint = ivec3(round(clamp(color.rgb, 0.0, 1.0) * 15.0));
    int blockLight = int(round(clamp(lmCoord.x, 0.0, 1.0) * 15.0));
    data.g = float(tint.r * 16 + tint.g) / 255.0;
    data.b = float(tint.b * 16 + blockLight) / 255.0;
}
""");
        String directLight = "color.rgb = sqrt3(color.rgb) * ";
        // Keeps the colour from before direct lighting, then floors the lit result at 35 percent
        // of it on the authored path.
        source = source
                .replace(directLight, "vec3 siftPrecipitationColor = color.rgb;\n        " + directLight)
                .replace(output,
                        "if (theSiftWeather >= 0.0) color.rgb = max(color.rgb, siftPrecipitationColor * 0.35);\n        "
                        + output);
        return declare(source, WEATHER_INPUT);
    }

    private static String adaptPrecipitationComposite(String source) {
        String light = "float blocklight = rainData.b;";
        String color = "vec3 rainMix = vec3(rainData.a);";
        String fog = "rainColor += lightFog * (1.0 + 4.0 * rainData.g) + color.rgb * rainData.g * 0.25;";
        if (!source.contains(light) || !source.contains(color) || !source.contains(fog)) {
            return source;
        }
        // Reverses the precipitation packing; continuing the example, (248, 58) gives block light
        // 58 % 16 = 10 and tint (248/16, 248%16, 58/16) = (15, 8, 3), each divided by 15.
        source = source.replace(light, light + """

ivec2 siftPacked = ivec2(round(rainData.gb * 255.0));
if (theSiftWeather >= 0.0) blocklight = float(siftPacked.y % 16) / 15.0;
""")
                .replace(color, """
if (theSiftWeather >= 0.0) {
    vec3 siftTint = vec3(siftPacked.x / 16, siftPacked.x % 16, siftPacked.y / 16) / 15.0;
    vec3 siftLight = blocklightCol * 2.0 * blocklight + (ambientColor + 0.2 * lightColor) * (0.6 + 0.3 * sunFactor);
    rainColor = siftTint * max(vec3(0.35), siftLight);
}
""" + color)
                .replace(fog, "if (theSiftWeather >= 0.0) rainColor += lightFog;\n                else " + fog);
        return declare(source, WEATHER_INPUT);
    }

    private static String declare(String source, String declarations) {
        // Inserts after the end of the last #version or #extension line, because GLSL requires
        // those directives first. With no such line, the declarations go at the very start after a
        // newline.
        Matcher directives = Pattern.compile("(?m)^\\s*#(?:version|extension) [^\\r\\n]+").matcher(source);
        int line = 0;
        while (directives.find()) {
            line = directives.end();
        }
        return source.substring(0, line) + "\n" + declarations + source.substring(line);
    }

    // The Iris uniform builder is bound reflectively.
    public static void addIrisUniforms(Object builder) {
        try {
            // Any uniform1f whose third parameter is a DoubleSupplier is accepted. A missing
            // overload, a shorter parameter list or a missing PER_FRAME constant all throw and end
            // in the single warning.
            Method uniform = Arrays.stream(builder.getClass().getMethods())
                    .filter(method -> method.getName().equals("uniform1f"))
                    .filter(method -> method.getParameterTypes()[2] == DoubleSupplier.class)
                    .findFirst()
                    .orElseThrow();
            // The update-frequency enum is taken from the chosen method's first parameter type and
            // matched by its text.
            Object perFrame = Arrays.stream(uniform.getParameterTypes()[0].getEnumConstants())
                    .filter(value -> value.toString().equals("PER_FRAME"))
                    .findFirst()
                    .orElseThrow();
            uniform.invoke(builder, perFrame, WEATHER, (DoubleSupplier) SiftShaderpackSky::weather);
            uniform.invoke(builder, perFrame, TIME, (DoubleSupplier) SiftShaderpackSky::cloudTime);
        } catch (ReflectiveOperationException | RuntimeException exception) {
            warn(exception);
        }
    }

    /** Binds the sky sampler only for programs that declare it. */
    public static void addIrisSampler(Object builder) {
        try {
            Class<?> type = builder.getClass();
            // Programs that do not declare theSiftAuthoredSky are left without the binding.
            if (!(boolean) type.getMethod("hasSampler", String.class).invoke(builder, SAMPLER)) {
                return;
            }
            // addDynamicSampler exists with and without a GlSampler parameter;
            // pick whichever overload is present.
            Method sampler = Arrays.stream(type.getMethods())
                    .filter(method -> method.getName().equals("addDynamicSampler"))
                    .filter(method -> method.getParameterTypes()[0] == IntSupplier.class)
                    .filter(method -> method.getParameterCount() == 2 || method.getParameterCount() == 3)
                    .filter(method -> method.getParameterCount() == 2
                            || method.getParameterTypes()[1].getSimpleName().equals("GlSampler"))
                    .findFirst()
                    .orElseThrow();
            IntSupplier texture = SiftShaderpackSky::skyTexture;
            String[] names = {SAMPLER};
            // The three-argument overload receives null for its GlSampler parameter.
            if (sampler.getParameterCount() == 2) {
                sampler.invoke(builder, texture, names);
            } else {
                sampler.invoke(builder, texture, null, names);
            }
        } catch (ReflectiveOperationException | RuntimeException exception) {
            warn(exception);
        }
    }

    private static void warn(Exception exception) {
        if (warned) {
            return;
        }
        warned = true;
        TheSiftMod.LOGGER.warn("Could not register The Sift's shader pack sky inputs.", exception);
    }
}
