// Stand-in for FML.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.neoforged.bus.api.Event;

public abstract class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();
    /**
     * Returns a completed future before the task runs, unlike FML.
     */
    public CompletableFuture<Void> enqueueWork(Runnable task) { work.add(task); return CompletableFuture.completedFuture(null); }
    public void runWork() { work.forEach(Runnable::run); }
}
