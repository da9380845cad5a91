/*
 * Builds a new Interceptor on each get call from the PrimaryConfig given by valueProvider and the
 * shared DefaultHandler, which is registered before use.
 */
package unnamed;

public final class PairedProviderSupplier implements Supplier {
    public final DependencyProvider valueProvider;
    public final DependencyProvider stateProvider;

    public PairedProviderSupplier(DependencyProvider valueProvider, DependencyProvider stateProvider) {
        this.valueProvider = valueProvider;
        this.stateProvider = stateProvider;
    }
    @Override
    public final Object get() {
        // The provided value must be a PrimaryConfig, else the cast throws a ClassCastException.
        PrimaryConfig config = (PrimaryConfig) valueProvider.get();
        CommonHandler handler = DefaultHandler.instance;
        Registry.register(handler);
        final Interceptor inst = new Interceptor(config, handler);
        return inst;
    }
}
