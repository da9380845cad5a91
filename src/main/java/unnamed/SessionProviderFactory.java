/*
 * Builds a new SessionProvider on every get call. Its pieces are a pipeline result from the first
 * provider, an execution service from the second, a time source from the third and a data store
 * from the fourth. The instance is never cached, so each call creates a fresh one.
 */
package unnamed;

public final class SessionProviderFactory implements Supplier {
    public final DependencyProvider configProvider;
    public final DependencyProvider wrapperProvider;
    public final DependencyProvider sessionProvider;
    public final DependencyProvider storeProvider;

    public SessionProviderFactory(
            DependencyProvider configProvider,
            DependencyProvider wrapperProvider,
            DependencyProvider sessionProvider,
            DependencyProvider storeProvider) {
        this.configProvider = configProvider;
        this.wrapperProvider = wrapperProvider;
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        PipelineResult pipelineResult = (PipelineResult) this.configProvider.get();
        ExecutionService settingsService = (ExecutionService) this.wrapperProvider.get();
        // The third and fourth providers must be a TimeSourceProvider and a DataStoreProvider.
        // Otherwise these casts throw ClassCastException.
        TimeSource timeProvider = ((TimeSourceProvider)this.sessionProvider).provide();
        DataStore store = ((DataStoreProvider)this.storeProvider).get();
        return new SessionProvider(pipelineResult, settingsService, timeProvider, store);
    }

}
