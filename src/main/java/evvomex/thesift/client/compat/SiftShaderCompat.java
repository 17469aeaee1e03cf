/*
 * Looks up the Iris API once in initialize and keeps its instance and query method in static
 * fields. isShaderPackInUse then invokes that method, answering false when the lookup failed or
 * the call throws.
 */
package evvomex.thesift.client.compat;

import java.lang.reflect.Method;

/** Asks Iris's API, by reflection, whether a shader pack is in use. */
public final class SiftShaderCompat {
    private static Object iris;
    private static Method inUse;

    private SiftShaderCompat() {}

    public static void initialize() {
        try {
            Class<?> api = Class.forName("net.irisshaders.iris.api.v0.IrisApi");
            iris = api.getMethod("getInstance").invoke(null);
            inUse = api.getMethod("isShaderPackInUse");
        } catch (ReflectiveOperationException | LinkageError absent) {
            inUse = null;
        }
    }

    public static boolean isShaderPackInUse() {
        try {
            // initialize must have run first; until then inUse is null and this returns false.
            return inUse != null && (boolean) inUse.invoke(iris);
        } catch (ReflectiveOperationException | RuntimeException failed) {
            return false;
        }
    }
}
