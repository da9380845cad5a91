/*
 * Supplies a Set built by SetModule.provideSet from the parameter provider's value and the shared
 * default execution service. ProviderChecks.checkProvided is applied to both that service and the
 * returned set.
 */
package unnamed;

import java.util.Set;

public final class SetProvider implements Supplier {
    public final SetModule factory;
    public final DependencyProvider paramProvider;
    public final DependencyProvider extraProvider;

    public SetProvider(SetModule factory, DependencyProvider paramProvider, DependencyProvider extraProvider) {
        this.factory = factory;
        this.paramProvider = paramProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public final Object get() {
        // The value from paramProvider must be a ProviderInput, or the cast throws
        // ClassCastException.
        ProviderInput param = (ProviderInput) this.paramProvider.get();
        ExecutionService extra = ServiceDefaults.defaultService;
        ProviderChecks.checkProvided(extra);
        Set set = SetModule.provideSet(param, extra);
        ProviderChecks.checkProvided(set);
        return set;
    }
}
