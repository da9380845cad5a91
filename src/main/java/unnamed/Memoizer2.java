/*
 * Wraps a provider so its delegate runs once, using double-checked locking on a volatile field,
 * and the wrapped result is cached for later calls.
 */
package unnamed;

public abstract class Memoizer2 {
    public static Provider memoize(final Provider delegate) {
        return new Provider() {
            public volatile Object value;

            @Override
            public Object get() {
                if (value == null) {
                    synchronized (this) {
                        // The second check inside the lock stops a racing thread from calling the
                        // delegate again.
                        if (value == null) {
                            value = ValueWrapper.wrap(delegate.get());
                        }
                    }
                }
                return value;
            }
        };
    }

    public interface Provider {
        Object get();
    }
}
