/*
 * Each call to get returns a new ConfigResult that wraps the config taken from its provider.
 */
package unnamed;

public final class PayloadSupplier implements Supplier {

    public final DependencyProvider source;

    public PayloadSupplier(DependencyProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // Any source that is not a ConfigDependencyProvider throws ClassCastException here.
        ConfigDependencyProvider provider = (ConfigDependencyProvider) source;

        ConfigHolder2 holder = provider.provideConfig();

        return new ConfigResult(holder);
    }
}
