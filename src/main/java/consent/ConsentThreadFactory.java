/*
 * Thread factory that hands thread creation back to its ConsentExecutor, which numbers and tracks
 * each thread it makes.
 */
package consent;

import java.util.concurrent.ThreadFactory;

public final class ConsentThreadFactory implements ThreadFactory {
    public final String threadName;
    public final ConsentExecutor factory;

    public ConsentThreadFactory(ConsentExecutor factory, String name) {
        this.factory = factory;
        // The stored base name is fixed and does not depend on the name argument.
        this.threadName = "Google consent worker";
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return this.factory.createThread(this.threadName, runnable);
    }
}
