/*
 * Holds the shader instance currently marked as the copy shader. Callers pair begin with restore,
 * passing back what begin returned, so nested markings unwind to the earlier value.
 */
package evvomex.thesift.client.compat;

import net.minecraft.client.renderer.ShaderInstance;

public final class SiftBlitBlendState {
    private static ShaderInstance copyShader;

    private SiftBlitBlendState() {}

    public static ShaderInstance begin(ShaderInstance shader) {
        ShaderInstance previous = copyShader;
        copyShader = shader;
        return previous;
    }

    public static void restore(ShaderInstance previous) {
        copyShader = previous;
    }

    public static boolean isCopyShader(ShaderInstance shader) {
        // Compares identity; with nothing marked, passing null also matches.
        return copyShader == shader;
    }
}
