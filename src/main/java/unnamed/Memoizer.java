/*
 * Caches each key's computed value in a HashMap, so compute runs once per key. The map lock
 * serializes all lookups, so lookups wait while any computation runs.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class Memoizer {
    public final Map cache = new HashMap();

    public abstract Object compute(Object key);

    public Object get(Object key) {
        synchronized (this.cache) {
            // Uses containsKey rather than a null test, so a null result is cached too and is not
            // recomputed.
            if (this.cache.containsKey(key)) {
                return this.cache.get(key);
            } else {
                Object value = this.compute(key);
                this.cache.put(key, value);
                return value;
            }
        }
    }
}
