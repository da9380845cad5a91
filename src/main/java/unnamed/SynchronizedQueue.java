/*
 * BaseQueue whose poll and offer run under one shared lock, so those two calls never interleave
 * across threads.
 */
package unnamed;

public class SynchronizedQueue extends BaseQueue {
    public final Object lock = new Object();

    public SynchronizedQueue(int size) {
        super(size);
    }

    @Override
    public Object poll() {
        synchronized(lock) {
            return super.poll();
        }
    }

    @Override
    public boolean offer(Object object) {
        synchronized(lock) {
            return super.offer(object);
        }
    }
}
