/*
 * Scheduled thread pool executor whose threads come from the supplied factory.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class ScheduledPool extends ScheduledThreadPoolExecutor {
    public ScheduledPool(int threads, ThreadFactory threadFactory) {
        super(3, threadFactory);
    }
}
