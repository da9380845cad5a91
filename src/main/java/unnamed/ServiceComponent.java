/*
 * Builds a chain of dependency providers in its constructor from an AdRequestConfig module, an
 * Android Context and a session id, then hands out a JobService and a Repository through them.
 * Each factory takes providers made earlier, so the construction order matters, and the two
 * getters only read the finished final fields.
 */
package unnamed;

import android.content.Context;

public final class ServiceComponent implements ServiceApi {
    public final AdRequestConfig appModule;
    public final ServiceComponent self = this;
    public final DependencyProvider appContext;
    public final DependencyProvider executorProvider;
    public final DependencyProvider connectivityProvider;
    public final DependencyProvider sessionId;
    public final DependencyProvider repositoryProvider;
    public final DependencyProvider dataSourceProvider;
    public final DependencyProvider clockProvider;
    public final DependencyProvider serviceProvider;

    public ServiceComponent(AdRequestConfig appModule, Context context, String sessionId, Options options) {
        this.appModule = appModule;
        appContext = Dependencies.of(context);
        DependencyProvider config = AdRequestConfig.configProvider(appModule);
        DependencyProvider store = AdRequestConfig.storeProvider(appModule);
        connectivityProvider = new ConnectivityFactory(appContext, config, store);
        clockProvider = Providers.of(new ClockFactory(AdRequestConfig.configProvider(appModule)));
        executorProvider = Providers.of(Settings.create());
        DependencyProvider time = AdRequestConfig.timeProvider(appModule);
        DependencyProvider scheduler = AdRequestConfig.schedulerProvider(appModule);
        Policy policy = Policy.create();
        // Must come after the connectivity, clock and executor providers, since their fields are
        // passed in here and would otherwise still be null.
        dataSourceProvider = Providers.of(new DataSourceFactory(appContext, time, scheduler, connectivityProvider, clockProvider, policy, executorProvider));
        repositoryProvider = Providers.of(new RepositoryFactory(dataSourceProvider, clockProvider, executorProvider));
        // The parameter shadows the field, so the wrapped value is stored in this.sessionId, which
        // the service factory below reads.
        this.sessionId = Dependencies.wrap(sessionId);
        DependencyProvider thread = AdRequestConfig.threadProvider(appModule);
        DependencyProvider data = AdRequestConfig.dataProvider(appModule);
        DependencyProvider network = AdRequestConfig.networkProvider(appModule);
        // Passes the same dataSourceProvider object that the repository factory received.
        serviceProvider = Providers.of(new ServiceFactory(this.sessionId, dataSourceProvider, appContext, clockProvider, executorProvider, thread, data, network));
    }

    @Override
    public final JobService getJobService() {
        // The provider result is cast, so a value that is not a JobService fails here with
        // ClassCastException.
        return (JobService) serviceProvider.get();
    }

    @Override
    public final Repository getRepository() {
        return (Repository) repositoryProvider.get();
    }
}
