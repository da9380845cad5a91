/*
 * Fluent builder that collects modules and then assembles a ControllerGraphImpl from them. Each
 * with method stores one module and returns this, so calls can be chained in any order before
 * build. build checks the required modules, fills in a default scheduler when none was given, and
 * creates new controller, view and tracking modules on every call.
 */
package unnamed;

public final class ControllerBuilder implements ComponentBuilder {

    /**
     * Set once in the constructor and passed as the first argument to the graph.
     */
    public final AdRequestConfig context;
    public ComponentModule componentModule;
    public NetworkModule networkModule;
    public DependencyRegistry store;
    public BundleSource environment;
    public SchedulerModule scheduler;
    public ConfigModule config;
    public DataSourceModule dataSource;
    public LoggerModule logger;
    public CallbackModule callback;
    
    public ControllerBuilder(AdRequestConfig context, ParentModule module) {

        this.context = context;
    }

    @Override
    public BaseComponentBuilder withLogger(LoggerModule logger) {
        this.logger = logger;
        return this;
    }

    @Override
    public BaseComponentBuilder withCallback(CallbackModule callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public ComponentBuilder withComponentModule(ComponentModule component) {
        this.componentModule = component;
        return this;
    }

    @Override
    public ComponentBuilder withDataSource(DataSourceModule dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    @Override
    public ComponentBuilder withStore(DependencyRegistry store) {
        this.store = store;
        return this;
    }

    @Override
    public ComponentBuilder withNetworkModule(NetworkModule networkModule) {
        this.networkModule = networkModule;
        return this;
    }

    @Override
    public ComponentBuilder withConfig(ConfigModule config) {
        this.config = config;
        return this;
    }

    @Override
    public ControllerGraph build() {

        // The store, environment, config, data source, component and network modules each go
        // through Registry.checkSet; logger and callback are passed on without a check.
        Registry.checkSet(store, DependencyRegistry.class);
        Registry.checkSet(environment, BundleSource.class);
        Registry.checkSet(config, ConfigModule.class);
        Registry.checkSet(dataSource, DataSourceModule.class);

        // The default is written back to the field, so a later build on the same builder reuses
        // it.
        if (scheduler == null) {
            scheduler = SchedulerModules.createDefault();
        }

        Registry.checkSet(componentModule, ComponentModule.class);
        Registry.checkSet(networkModule, NetworkModule.class);

        // The argument order must match the ControllerGraphImpl constructor; two of the slots are
        // filled with null.
        return new ControllerGraphImpl(
            context,
            componentModule,
            networkModule,
            new EmptyHolder(),
            new ControllerModule(),
            new ViewModule(),
            new TrackingModule(),
            store,
            environment,
            scheduler,
            config,
            dataSource,
            null,
            logger,
            callback,
            null
        );
    }

    @Override
    public ComponentBuilder withEnvironment(BundleSource environment) {
        this.environment = environment;
        return this;
    }

    @Override
    public ComponentBuilder withScheduler(SchedulerModule scheduler) {
        this.scheduler = scheduler;
        return this;
    }    
}
