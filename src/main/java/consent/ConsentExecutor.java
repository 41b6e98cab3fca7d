/*
 * Runs tasks on a single pooled worker thread that may end after 30 idle seconds. A task submitted
 * from the most recently created worker runs inline instead of being queued. Worker threads come
 * from ConsentThreadFactory, which calls back into createThread, and that method records each new
 * thread for the inline check.
 */
package consent;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

final class ConsentExecutor implements Executor {
    private final ThreadPoolExecutor executor;
    private final AtomicInteger threadCount = new AtomicInteger(1);
    /**
     * Holds the latest worker weakly, so a finished thread can be collected; get then returns null
     * and no caller counts as the worker.
     */
    private WeakReference lastThread = new WeakReference(null);

    ConsentExecutor(String name) {
        ConsentThreadFactory threadFactory = new ConsentThreadFactory(this, "Google consent worker");
        this.executor =
                new ThreadPoolExecutor(
                        1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Lets the only core thread end after 30 seconds without work; the next task starts a new
        // thread through createThread.
        executor.allowCoreThreadTimeOut(true);
    }

    final Thread createThread(String name, Runnable runnable) {
        AtomicInteger threadCount = this.threadCount;
        // Numbers start at 1, so the first worker is named "#1" and a thread recreated after a
        // timeout gets "#2".
        Thread thread = new Thread(runnable, "Google consent worker #" + threadCount.getAndIncrement());
        this.lastThread = new WeakReference(thread);
        return thread;
    }

    @Override
    public final void execute(Runnable command) {
        // A command submitted from the current worker runs immediately on it, rather than waiting
        // in the queue behind the task that submitted it.
        if (Thread.currentThread() == this.lastThread.get()) {
            command.run();
        } else {
            this.executor.execute(command);
        }
    }
}
