/*
 * Registers a callback for a class, to be run on the given executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface Subscriber2 {
    void register(Class klazz, Executor executor, SubscriberCallback callback);
}
