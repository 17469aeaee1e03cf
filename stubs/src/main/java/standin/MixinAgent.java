// Stand-in for the loader's Mixin bootstrap: a Java agent that boots the real Mixin library and weaves the mods' mixins into classes as they load.
package standin;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import org.objectweb.asm.ClassReader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.MixinEnvironment.Side;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.extensibility.IMixinConfig;
import org.spongepowered.asm.mixin.extensibility.IMixinErrorHandler;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.ISyntheticClassInfo;
import org.spongepowered.asm.service.ISyntheticClassRegistry;

public final class MixinAgent implements ClassFileTransformer {
    private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/objectweb/asm/", "org/spongepowered/", "com/llamalad7/mixinextras/", "com/google/", "standin/Mixin"};
    private static final List<Config> CONFIGS = new ArrayList<>();
    private static final List<String> FAILED = Collections.synchronizedList(new ArrayList<>());
    private static IMixinTransformer transformer;
    private static Method defineClass;

    public static void premain(String args, Instrumentation inst) throws Exception {
        System.setProperty("mixin.service", MixinService.class.getName());
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide("server".equals(System.getProperty("standin.dist")) ? Side.SERVER : Side.CLIENT);
        for (String config : configNames()) Mixins.addConfiguration(config);
        Mixins.registerErrorHandlerClass(Strict.class.getName());
        CONFIGS.addAll(Mixins.getConfigs());
        MixinService service = (MixinService) org.spongepowered.asm.service.MixinService.getService();
        service.phases.accept(Phase.DEFAULT);
        transformer = service.createTransformer();
        MixinExtrasBootstrap.init();
        transformer.couldTransformClass(MixinEnvironment.getCurrentEnvironment(), MixinAgent.class.getName()); // prepares the configs now
        if (MixinService.errors > 0) throw new IllegalStateException("Mixin dropped mixins while preparing the configs, see the errors above");
        inst.redefineModule(Object.class.getModule(), Set.of(), Map.of(), Map.of("java.lang", Set.of(MixinAgent.class.getModule())), Set.of(), Map.of());
        defineClass = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class);
        defineClass.setAccessible(true);
        inst.addTransformer(new MixinAgent());
    }

    // The config = "..." values of the [[mixins]] tables of every META-INF/neoforge.mods.toml on the class path.
    static List<String> configNames() throws Exception {
        List<String> names = new ArrayList<>();
        for (Enumeration<URL> e = ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"); e.hasMoreElements(); ) {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(e.nextElement().openStream(), StandardCharsets.UTF_8))) {
                boolean mixins = false;
                for (String line; (line = in.readLine()) != null; ) {
                    line = line.strip();
                    if (line.startsWith("[")) mixins = line.equals("[[mixins]]");
                    else if (mixins && line.matches("config\\s*=\\s*\".*\".*")) names.add(line.substring(line.indexOf('"') + 1, line.indexOf('"', line.indexOf('"') + 1)));
                }
            }
        }
        return names;
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (loader == null || name == null || redefined != null) return null;
        for (String prefix : SKIPPED) if (name.startsWith(prefix)) return null;
        try {
            String dotted = name.replace('/', '.');
            synchronized (transformer) { // Mixin's own lock (its transformer methods are synchronized), so no second lock can deadlock with it
                byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
                defineSynthetics(loader, out);
                return out == bytes ? null : out;
            }
        } catch (Throwable t) {
            System.err.println("[standin.MixinAgent] could not weave " + name + ", so it is left invalid:");
            t.printStackTrace();
            FAILED.add(name.replace('/', '.'));
            return new byte[1];
        }
    }

    // Generates and defines in the loader the Mixin-synthetic classes (Args subclasses, mixins' inner classes) the woven class names.
    private static void defineSynthetics(ClassLoader loader, byte[] bytes) throws Exception {
        ISyntheticClassRegistry registry = transformer.getExtensions().getSyntheticClassRegistry();
        ClassReader reader = new ClassReader(bytes);
        char[] buffer = new char[reader.getMaxStringLength()];
        for (int i = 1; i < reader.getItemCount(); i++) {
            int offset = reader.getItem(i);
            if (offset == 0 || bytes[offset - 1] != 7) continue; // 7: CONSTANT_Class
            ISyntheticClassInfo info = registry.findSyntheticClass(reader.readUTF8(offset, buffer));
            if (info == null || info.isLoaded()) continue;
            byte[] generated = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), info.getClassName());
            defineClass.invoke(loader, info.getClassName(), generated, 0, generated.length);
        }
    }

    // Turns the warnings of configs without "required": true into errors, so every mixin that can't apply fails loudly.
    public static final class Strict implements IMixinErrorHandler {
        @Override public ErrorAction onPrepareError(IMixinConfig config, Throwable t, IMixinInfo mixin, ErrorAction action) { return ErrorAction.ERROR; }
        @Override public ErrorAction onApplyError(String target, Throwable t, IMixinInfo mixin, ErrorAction action) { return ErrorAction.ERROR; }
    }

    // Lets Mixin force-load the targets no class load has reached yet, then prints (stderr) and returns the mixins not applied and the classes that failed.
    public static Set<String> audit() {
        try { MixinEnvironment.getCurrentEnvironment().audit(); } catch (Throwable t) { System.err.println("[standin.MixinAgent] audit: " + t); }
        Set<String> unmixed = new TreeSet<>(FAILED);
        for (IMixinInfo mixin : mixins()) if (!applied(mixin)) unmixed.add(mixin.getClassName());
        if (!unmixed.isEmpty()) System.err.println("[standin.MixinAgent] not mixed in: " + unmixed);
        return unmixed;
    }

    // How many of the configs' mixins (for this side) have been applied so far.
    public static int appliedCount() { return (int) mixins().stream().filter(MixinAgent::applied).count(); }

    // Mixin records an applied mixin on the mixin's own ClassInfo (MixinInfo.postApply), not on the target's.
    private static boolean applied(IMixinInfo mixin) { return Mixins.getMixinsForClass(mixin.getClassName()).contains(mixin); }

    // The mixins of every config, through MixinConfig.getMixinsFor (public method of a package-private class).
    private static Set<IMixinInfo> mixins() {
        Set<IMixinInfo> all = new LinkedHashSet<>();
        try {
            for (Config config : CONFIGS) {
                Method mixinsFor = config.getConfig().getClass().getMethod("getMixinsFor", String.class);
                mixinsFor.setAccessible(true);
                for (String target : config.getConfig().getTargets()) for (Object mixin : (List<?>) mixinsFor.invoke(config.getConfig(), target)) all.add((IMixinInfo) mixin);
            }
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        return all;
    }
}
