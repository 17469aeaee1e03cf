// Stand-in for the loader's Mixin bootstrap: a Java agent that boots the real Mixin library and weaves the mod's mixins as classes load.
package standin;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.regex.*;
import org.objectweb.asm.ClassReader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.extensibility.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.ISyntheticClassInfo;

/**
 * Boots Mixin as a Java agent: premain reads the mixin configs named in each neoforge.mods.toml on
 * the class path, then transform weaves each class as it loads, defines any synthetic classes the
 * woven bytes refer to, and records woven and failed names for appliedCount and audit.
 */
public final class MixinAgent implements ClassFileTransformer {
    private static final Set<String> FAILED = Collections.synchronizedSet(new TreeSet<>());
    private static final List<Config> CONFIGS = new ArrayList<>();
    private static final Set<String> WOVEN = Collections.synchronizedSet(new TreeSet<>());
    private static IMixinTransformer transformer;
    private static Method defineClass;
    public static void premain(String args, Instrumentation inst) throws Exception {
        System.setProperty("mixin.service", MixinService.class.getName()); MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide("server".equals(System.getProperty("standin.dist")) ? MixinEnvironment.Side.SERVER : MixinEnvironment.Side.CLIENT);
        for (URL toml : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) { Matcher m = Pattern.compile("\\[\\[mixins]]\\s*config\\s*=\\s*\"(.*)\"").matcher(new String(toml.openStream().readAllBytes())); while (m.find()) Mixins.addConfiguration(m.group(1)); }
        CONFIGS.addAll(Mixins.getConfigs()); Mixins.registerErrorHandlerClass(Strict.class.getName()); MixinService service = (MixinService) org.spongepowered.asm.service.MixinService.getService();
        service.phases.accept(MixinEnvironment.Phase.DEFAULT); transformer = service.createTransformer(); MixinExtrasBootstrap.init();
        transformer.couldTransformClass(MixinEnvironment.getCurrentEnvironment(), MixinAgent.class.getName()); if (MixinService.errors > 0) throw new IllegalStateException("Mixin config errors, see above");
        inst.redefineModule(Object.class.getModule(), Set.of(), Map.of(), Map.of("java.lang", Set.of(MixinAgent.class.getModule())), Set.of(), Map.of());
        defineClass = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class); defineClass.setAccessible(true); inst.addTransformer(new MixinAgent());
    }
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (loader == null || name == null || redefined != null || name.matches("(javax?|jdk|sun|com/sun|org/objectweb|org/spongepowered|com/llamalad7|com/google|standin/Mixin)/.*")) return null;
        try {
            synchronized (transformer) {
                byte[] out = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                ClassReader reader = new ClassReader(out);
                for (int i = 1; i < reader.getItemCount(); i++) {
                    int offset = reader.getItem(i);
                    ISyntheticClassInfo info = offset == 0 || out[offset - 1] != 7 ? null : transformer.getExtensions().getSyntheticClassRegistry().findSyntheticClass(reader.readUTF8(offset, new char[reader.getMaxStringLength()]));
                    if (info == null || info.isLoaded()) continue;
                    byte[] generated = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), info.getClassName());
                    defineClass.invoke(loader, info.getClassName(), generated, 0, generated.length);
                }
                if (out != bytes) WOVEN.add(name);
                return out == bytes ? null : out;
            }
        } catch (Throwable t) { System.err.println("[standin.MixinAgent] could not weave " + name + ":"); t.printStackTrace(); FAILED.add(name); return new byte[1]; }
    }
    public static long appliedCount() throws ReflectiveOperationException {
        Set<Object> applied = new HashSet<>();
        for (Config config : CONFIGS) {
            Method mixinsFor = config.getConfig().getClass().getMethod("getMixinsFor", String.class); mixinsFor.setAccessible(true);
            for (String target : config.getConfig().getTargets()) if (WOVEN.contains(target.replace('.', '/'))) applied.addAll((List<?>) mixinsFor.invoke(config.getConfig(), target));
        }
        return applied.size();
    }
    public static Set<String> audit() { int errors = MixinService.errors; MixinEnvironment.getCurrentEnvironment().audit(); if (MixinService.errors > errors) FAILED.add("(unmixed targets, see above)"); return FAILED; }
    /**
     * Turns every prepare and apply problem into ERROR, whereas Mixin's default action for a
     * config not marked required is only a warning.
     */
    public static final class Strict implements IMixinErrorHandler {
        public ErrorAction onPrepareError(IMixinConfig config, Throwable t, IMixinInfo mixin, ErrorAction action) { return ErrorAction.ERROR; }
        public ErrorAction onApplyError(String target, Throwable t, IMixinInfo mixin, ErrorAction action) { return ErrorAction.ERROR; }
    }
}
