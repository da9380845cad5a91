/*
 * Builds a Set on each get() by passing a KeyConfig from keyProvider and a shared default session
 * to SetModule.provideSet.
 */
package unnamed;

import java.util.Set;

public final class SetSupplier implements Supplier {
    public final SetModule store;
    public final DependencyProvider keyProvider;
    public final DependencyProvider sessionProvider;
    
    public SetSupplier(SetModule store, DependencyProvider keyProvider, DependencyProvider sessionProvider) {
        this.store = store;
        this.keyProvider = keyProvider;
        this.sessionProvider = sessionProvider;
    }
    
    @Override
    public final Object get() {
        KeyConfig key = (KeyConfig) keyProvider.get();
        // The session comes from a static field that is read fresh on each call; both it and the
        // result are null-checked through Registry.
        Session session = DefaultHandler.defaultSession;
        Registry.requireNonNull(session);
        Set result = SetModule.provideSet(key, session);
        Registry.requireNonNull(result);
        return result;
    }
}
