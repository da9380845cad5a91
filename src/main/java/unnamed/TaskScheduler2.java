/*
 * Declares execution of Runnables plus access to a TaskQueue and an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskScheduler2 {
    void execute(Runnable command);
    TaskQueue getScheduler();
    Executor getExecutor();
}
