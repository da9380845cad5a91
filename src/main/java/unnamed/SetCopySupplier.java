/*
 * On each get, wraps the Set from the delegate in a new NetworkProvider; the delegate must be a
 * SetProvider or the cast fails.
 */
package unnamed;

import java.util.Set;

public final class SetCopySupplier implements Supplier {
    public final DependencyProvider delegate;

    public SetCopySupplier(DependencyProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Set source = (Set) ((SetProvider) delegate).get();
        return new NetworkProvider(source);
    }
}
