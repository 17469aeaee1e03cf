// Stand-in for Minecraft's ProfilerFiller: the profiler handed to resource reloads (nothing is profiled here).
package net.minecraft.util.profiling;

public interface ProfilerFiller {
    ProfilerFiller INACTIVE = new ProfilerFiller() {};
}
