// Stand-in for FML's ParallelDispatchEvent: a setup event whose enqueued work the loader runs after it is posted.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.neoforged.bus.api.Event;

public abstract class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable task) { work.add(task); return CompletableFuture.completedFuture(null); }
    public void runWork() { work.forEach(Runnable::run); work.clear(); }
}
