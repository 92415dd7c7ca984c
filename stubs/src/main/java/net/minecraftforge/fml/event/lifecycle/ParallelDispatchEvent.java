// Stand-in for Forge 47: net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent. enqueueWork records the work; the start runs it (runEnqueuedWork).
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class ParallelDispatchEvent extends net.minecraftforge.eventbus.api.Event {
    private record Work(Runnable task, CompletableFuture<Void> done) {}
    private final List<Work> work = new ArrayList<>();
    /**
     * Only queues here; Forge runs queued work itself on the main thread after dispatch.
     */
    public CompletableFuture<Void> enqueueWork(Runnable task) { CompletableFuture<Void> f = new CompletableFuture<>(); work.add(new Work(task, f)); return f; }
    public void runEnqueuedWork() {
        List<Work> todo = new ArrayList<>(work); work.clear();
        for (Work w : todo) {
            try { w.task.run(); w.done.complete(null); }
            catch (RuntimeException | Error e) { w.done.completeExceptionally(e); throw e; }
        }
    }
}
