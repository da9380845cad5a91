package unnamed;

/**
 * Wires the providers used while an ad request is built, sent, rendered and reported.
 */
public final class RequestComponent extends BaseRequestComponent {
    /**
     * The fields from here down to topicsHandlerProvider are not final because initializeBindings,
     * a separate method, assigns them, and Java lets final fields be assigned only in constructors
     * and initializers. They stay null until that call returns, so the constructor may not read
     * them before it.
     */
    public DependencyProvider requestConfigProvider;
    public DependencyProvider transportClientProvider;
    public DependencyProvider extrasProvider;
    /**
     * Holds the header and retry interceptors, in that order, as a ProviderSet given to the
     * request builder.
     */
    public DependencyProvider requestInterceptors;
    public DependencyProvider topicsClientProvider;
    public DependencyProvider viewabilitySignalSourceProvider;
    public DependencyProvider lifecycleDispatcherProvider;
    /**
     * Set of two single providers and two collection contributions; the lifecycle dispatcher is
     * built over it, and the lifecycle monitor over that dispatcher.
     */
    public DependencyProvider lifecycleListeners;
    public DependencyProvider viewStateProvider;
    public DependencyProvider localeSignalSourceProvider;
    public DependencyProvider adViewSignalSourceProvider;
    public DependencyProvider eventQueueProvider;
    public DependencyProvider testModeHandlerProvider;
    public DependencyProvider installSignalSourceProvider;
    public DependencyProvider browserSignalSourceProvider;
    public DependencyProvider paramsSignalSourceProvider;
    public DependencyProvider setRenderInBrowserHandlerProvider;
    public DependencyProvider viewTreeListenerProvider;
    public DependencyProvider adViewHolderProvider;
    public DependencyProvider privacyApiConsentHandlerProvider;
    public DependencyProvider networkSignalSourceProvider;
    public DependencyProvider stageMonitorProvider;
    public DependencyProvider windowManagerProvider;
    public DependencyProvider requestHistoryProvider;
    public DependencyProvider requestParamsProvider;
    public DependencyProvider commandHandlerRegistryProvider;
    public DependencyProvider dispatchListenerProvider;
    public DependencyProvider requestStateProvider;
    public DependencyProvider contentVerticalOptOutHandlerProvider;
    public DependencyProvider responseParserProvider;
    public DependencyProvider preferencesSignalSourceProvider;
    public DependencyProvider impressionHandlerProvider;
    public DependencyProvider batterySignalSourceProvider;
    public DependencyProvider signalsStageTimerProvider;
    public DependencyProvider adEnvironmentProvider;
    public DependencyProvider memorySignalSourceProvider;
    public DependencyProvider adEventListenerProvider;
    public DependencyProvider configSignalSourceProvider;
    /**
     * Map with two entries, keyed by command name, that the command handler registry receives next
     * to settingHandlers.
     */
    public DependencyProvider measurementHandlers;
    public DependencyProvider responseQueueProvider;
    public DependencyProvider adRequestProvider;
    public DependencyProvider adLoadListenerProvider;
    public DependencyProvider inspectorServerDataHandlerProvider;
    public DependencyProvider appMeasurementNpaHandlerProvider;
    /**
     * Set holding the response logger alone; the response handler receives it together with the
     * response queue.
     */
    public DependencyProvider responseInterceptors;
    public DependencyProvider adViewManagerProvider;
    public DependencyProvider requestLifecycleListenerProvider;
    public DependencyProvider contentUrlOptOutHandlerProvider;
    public DependencyProvider stageMonitorListenerProvider;
    public DependencyProvider timeZoneSignalSourceProvider;
    public DependencyProvider measurementConsentHandlerProvider;
    public DependencyProvider buildSignalSourceProvider;
    public DependencyProvider adSizeProvider;
    public DependencyProvider adFormatProvider;
    public DependencyProvider transportListenerProvider;
    public DependencyProvider adLoadTrackerProvider;
    public DependencyProvider setCookieHandlerProvider;
    public DependencyProvider audioSignalSourceProvider;
    public DependencyProvider requestCounterProvider;
    public DependencyProvider connectivitySignalSourceProvider;
    public DependencyProvider viewTreeProvider;
    public DependencyProvider responseParserListenerProvider;
    public DependencyProvider screenInfoProvider;
    public DependencyProvider historyConfigProvider;
    public DependencyProvider connectivityStateProvider;
    public DependencyProvider consentSignalSourceProvider;
    public DependencyProvider rendererStageTimerProvider;
    public DependencyProvider lifecycleMonitorProvider;
    public DependencyProvider adViewContextProvider;
    public DependencyProvider requestBuilderProvider;
    public DependencyProvider extrasSignalSourceProvider;
    public DependencyProvider configProvider;
    public DependencyProvider requestTrackerProvider;
    public DependencyProvider adapterEventListenerProvider;
    public DependencyProvider deviceStateProvider;
    public DependencyProvider clickHandlerProvider;
    public DependencyProvider webViewSignalSourceProvider;
    public DependencyProvider packageSignalSourceProvider;
    public DependencyProvider environmentSignalSourceProvider;
    public DependencyProvider displayMetricsProvider;
    public DependencyProvider responseHandlerProvider;
    public DependencyProvider inspectorGestureHandlerProvider;
    public DependencyProvider topicsSignalSourceProvider;
    public DependencyProvider adReporterProvider;
    public DependencyProvider requestConfigSignalSourceProvider;
    public DependencyProvider slotProvider;
    public DependencyProvider paramsProvider;
    /**
     * Keyed by PipelineStage rather than by string, with one timer for SIGNALS and one for
     * RENDERER; the stage monitor reads this map.
     */
    public DependencyProvider stageTimers;
    public DependencyProvider requestSignalSourceProvider;
    public DependencyProvider publisherSignalSourceProvider;
    public DependencyProvider adViewLifecycleProvider;
    public DependencyProvider publisherInfoProvider;
    public DependencyProvider signalExecutorProvider;
    public DependencyProvider eventDispatcherProvider;
    public DependencyProvider additionalSignalSourcesProvider;
    public DependencyProvider viewabilityTrackerProvider;
    /**
     * One-element set holding the request config provider, shared by the config signal source and
     * the request-config signal source.
     */
    public DependencyProvider requestConfigs;
    /**
     * Nine handlers keyed by the command strings set up in initializeBindings; a handler is
     * reachable only under its exact key.
     */
    public DependencyProvider settingHandlers;
    public DependencyProvider clickListenerProvider;
    public DependencyProvider topicsHandlerProvider;
    /**
     * Holds the same reference as this and is handed to session components as their parent request
     * component.
     */
    public final RequestComponent thisComponent = this;
    /**
     * initializeBindings copies this field into a local and passes that local to every
     * AppComponent accessor it calls, so the constructor must assign it before that call or those
     * accessors would be given null.
     */
    public final AppComponent appComponent;
    /**
     * Kept because adConfig() builds its result from this module on each call instead of going
     * through configProvider.
     */
    public final ConfigModule configModule;
    /**
     * Kept for listenerBundle() and for the static getListenerModule accessor.
     */
    public final ListenerModule listenerModule;
    /**
     * The final fields from here on are assigned once each in the constructor, after
     * initializeBindings, because their factories take the non-final providers above as arguments.
     */
    public final DependencyProvider eventQueueSignalSourceProvider;
    public final DependencyProvider displaySignalSourceProvider;
    public final DependencyProvider flagsSignalSourceProvider;
    public final DependencyProvider adViewConfigSignalSourceProvider;
    public final DependencyProvider slotSignalSourceProvider;
    public final DependencyProvider appInfoSignalSourceProvider;
    public final DependencyProvider settingsSignalSourceProvider;
    public final DependencyProvider storageSignalSourceProvider;
    public final DependencyProvider securitySignalSourceProvider;
    public final DependencyProvider sdkSignalSourceProvider;
    public final DependencyProvider topicsClientSignalSourceProvider;
    /**
     * Built from 37 single signal-source providers plus the additional-sources collection; the
     * signal collector is the one consumer in this class.
     */
    public final DependencyProvider signalSources;
    public final DependencyProvider signalCollectorProvider;
    public final DependencyProvider adCacheProvider;
    public final DependencyProvider adCacheListenerProvider;
    /**
     * Set holding only the ad cache listener contribution; the cache event dispatcher is built
     * over it and passed to the ad loader.
     */
    public final DependencyProvider cacheListeners;
    public final DependencyProvider cacheEventDispatcherProvider;
    public final DependencyProvider adLoaderProvider;
    public final DependencyProvider adViewLoaderProvider;
    public final DependencyProvider adViewPresenterProvider;
    public final DependencyProvider adViewPresenterListenerProvider;
    /**
     * Five single listeners and two collection contributions combined into the set the ad event
     * emitter sends to.
     */
    public final DependencyProvider adEventListeners;
    public final DependencyProvider adEventEmitterProvider;
    public final DependencyProvider adViewConfigProvider;
    public final DependencyProvider clickTimeProvider;
    public final DependencyProvider adWebViewProvider;
    /**
     * Constant provider that yields this component itself, so adapter loaders and the first-party
     * renderer can reach it.
     */
    public final DependencyProvider componentInstanceProvider;
    public final DependencyProvider thirdPartyAdapterLoaderProvider;
    public final DependencyProvider thirdPartyMediationRendererProvider;
    public final DependencyProvider rtbAdapterLoaderProvider;
    public final DependencyProvider rtbMediationRendererProvider;
    public final DependencyProvider thirdPartyRendererProvider;
    public final DependencyProvider rtbAdapterProvider;
    public final DependencyProvider rtbViewabilityProvider;
    public final DependencyProvider rtbRewardedRendererProvider;
    public final DependencyProvider nativeAssetLoaderProvider;
    public final DependencyProvider imageCacheProvider;
    public final DependencyProvider nativeAdParserProvider;
    public final DependencyProvider firstPartyRendererProvider;
    public final DependencyProvider recursiveConfigProvider;
    public final DependencyProvider recursiveListenerProvider;
    public final DependencyProvider recursiveRendererProvider;
    /**
     * Renderer providers keyed by name; the renderer selector receives this map.
     */
    public final DependencyProvider renderers;
    public final DependencyProvider rendererSelectorProvider;
    public final DependencyProvider renderTaskProvider;
    public final DependencyProvider renderPipelineProvider;
    public final DependencyProvider requestCompleteListenerProvider;
    public final DependencyProvider loadTrackerListenerProvider;
    /**
     * The request-history and load-tracker listeners, merged so the request-complete dispatcher
     * reaches both.
     */
    public final DependencyProvider requestCompleteListeners;
    public final DependencyProvider requestCompleteDispatcherProvider;
    /**
     * Constant provider of null, passed to the request controller factory in its override
     * position.
     */
    public final DependencyProvider emptyOverrideProvider;
    public final DependencyProvider httpClientProvider;
    public final DependencyProvider requestIdGeneratorProvider;
    public final DependencyProvider adRequestSenderProvider;
    public final DependencyProvider adRequestTaskProvider;
    public final DependencyProvider responseCacheProvider;
    public final DependencyProvider cachedRequestTaskProvider;
    public final DependencyProvider networkAdSourceProvider;
    /**
     * Ad sources keyed by name; it holds one entry, "Network", and the ad source runner receives
     * it.
     */
    public final DependencyProvider adSources;
    public final DependencyProvider requestStartListenerProvider;
    public final DependencyProvider requestStartTrackerProvider;
    public final DependencyProvider preloadManagerProvider;
    public final DependencyProvider preloadListenerProvider;
    public final DependencyProvider clickRequestListenerProvider;
    public final DependencyProvider adapterRequestListenersProvider;
    public final DependencyProvider requestListenersProvider;
    public final DependencyProvider responseParserRequestListenerProvider;
    public final DependencyProvider consentRequestHandlerProvider;
    public final DependencyProvider consentRequestListenerProvider;
    /**
     * Eight contributions of request-start listeners merged into the set behind the request event
     * dispatcher.
     */
    public final DependencyProvider requestListeners;
    public final DependencyProvider requestEventDispatcherProvider;
    public final DependencyProvider adSourceRunnerProvider;
    public final DependencyProvider cacheLookupProvider;
    public final DependencyProvider cacheLookupTaskProvider;
    public final DependencyProvider cachedAdLoaderProvider;
    public final DependencyProvider prefetchLookupProvider;
    public final DependencyProvider prefetchRequestSenderProvider;
    public final DependencyProvider prefetchTaskProvider;
    public final DependencyProvider prefetchLoaderProvider;
    public final DependencyProvider adRequestControllerProvider;
    public final DependencyProvider adapterClickListenersProvider;
    public final DependencyProvider clickEventListenersProvider;
    public final DependencyProvider requestClickListenerProvider;
    public final DependencyProvider adapterImpressionListenersProvider;
    public final DependencyProvider impressionListenersProvider;
    public final DependencyProvider rewardTrackerProvider;
    public final DependencyProvider rewardListenersProvider;
    public final DependencyProvider configListenersProvider;
    public final DependencyProvider requestOpenListenerProvider;
    public final DependencyProvider loadTrackerOpenListenerProvider;
    public final DependencyProvider adapterOpenListenersProvider;
    public final DependencyProvider openListenersProvider;
    public final DependencyProvider closeListenersProvider;
    public final DependencyProvider requestCloseListenerProvider;
    public final DependencyProvider loadTrackerCloseListenerProvider;
    public final DependencyProvider adapterCloseListenersProvider;
    public final DependencyProvider leaveAppListenersProvider;
    public final DependencyProvider videoListenersProvider;
    public final DependencyProvider adMetadataListenersProvider;
    public final DependencyProvider appEventListenersProvider;
    public final DependencyProvider requestLoadListenerProvider;
    public final DependencyProvider cacheLoadListenerProvider;
    public final DependencyProvider loadTrackerLoadListenerProvider;
    public final DependencyProvider clickLoadListenerProvider;
    public final DependencyProvider adapterLoadListenersProvider;
    public final DependencyProvider loadListenersProvider;
    public final DependencyProvider failureListenersProvider;
    public final DependencyProvider adViewPresenterEventListenerProvider;
    public final DependencyProvider adapterPaidEventListenersProvider;
    public final DependencyProvider paidEventListenersProvider;
    /**
     * Adapter-side and listener-module paid-event listeners, merged for the paid event dispatcher.
     */
    public final DependencyProvider paidEventListeners;
    public final DependencyProvider paidEventDispatcherProvider;
    public final DependencyProvider renderListenersProvider;
    public final DependencyProvider shownListenersProvider;
    public final DependencyProvider dismissListenersProvider;
    public final DependencyProvider errorListenersProvider;
    /**
     * Set built from the listener module's error listeners alone, used by the error dispatcher.
     */
    public final DependencyProvider errorListenerSets;
    public final DependencyProvider errorDispatcherProvider;
    public final DependencyProvider swipeListenersProvider;
    public final DependencyProvider customEventListenersProvider;

    /**
     * Static accessors like this one return the provider field itself without calling get(), so
     * the caller decides when the value is produced; they take the component as an argument rather
     * than being instance methods.
     */
    public static DependencyProvider getAppEventListenersProvider(RequestComponent component) {
        return component.appEventListenersProvider;
    }

    public static DependencyProvider getNativeAssetLoaderProvider(RequestComponent component) {
        return component.nativeAssetLoaderProvider;
    }

    /**
     * Returns the module rather than a provider, unlike the neighbouring accessors.
     */
    public static ListenerModule getListenerModule(RequestComponent component) {
        return component.listenerModule;
    }

    /**
     * Returns a SlotFactory built in initializeBindings directly from the config provider; it is
     * not wrapped, while the request tracker that uses it is.
     */
    public static DependencyProvider getSlotProvider(RequestComponent component) {
        return component.slotProvider;
    }

    /**
     * One of four load-listener contributions; this one pairs the click handler with the
     * impression handler on a shared executor.
     */
    public static DependencyProvider getClickLoadListenerProvider(RequestComponent component) {
        return component.clickLoadListenerProvider;
    }

    /**
     * The load listener that records into request history; request start, click, open and close
     * events have matching history-based listeners.
     */
    public static DependencyProvider getRequestLoadListenerProvider(RequestComponent component) {
        return component.requestLoadListenerProvider;
    }

    /**
     * Close listeners that reach the adapter module through the event dispatcher on a shared
     * executor.
     */
    public static DependencyProvider getAdapterCloseListenersProvider(RequestComponent component) {
        return component.adapterCloseListenersProvider;
    }

    /**
     * The ad web view provider shared by the render task and the render pipeline, so both are
     * handed the same provider.
     */
    public static DependencyProvider getAdWebViewProvider(RequestComponent component) {
        return component.adWebViewProvider;
    }

    /**
     * The provider returned here is also given to the signal collector, the ad request, the native
     * asset loader, the network ad source, the prefetch loader and the render pipeline.
     */
    public static DependencyProvider getRequestStateProvider(RequestComponent component) {
        return component.requestStateProvider;
    }

    /**
     * Load listeners taken from the listener module; within this class they are not merged into a
     * set with the other load listeners.
     */
    public static DependencyProvider getLoadListenersProvider(RequestComponent component) {
        return component.loadListenersProvider;
    }

    /**
     * Request config is derived from the same ConfigFactory instance that configProvider holds.
     */
    public static DependencyProvider getRequestConfigProvider(RequestComponent component) {
        return component.requestConfigProvider;
    }

    /**
     * Close events observed by the ad load tracker, wrapped by CachingProvider like the other
     * load-tracker listeners.
     */
    public static DependencyProvider getLoadTrackerCloseListenerProvider(RequestComponent component) {
        return component.loadTrackerCloseListenerProvider;
    }

    /**
     * Failure listeners come from the listener module only; no adapter or request-history variant
     * is built for failures.
     */
    public static DependencyProvider getFailureListenersProvider(RequestComponent component) {
        return component.failureListenersProvider;
    }

    /**
     * Event queue shared by the request tracker, the response queue and the event-queue signal
     * source.
     */
    public static DependencyProvider getEventQueueProvider(RequestComponent component) {
        return component.eventQueueProvider;
    }

    public static DependencyProvider getRequestCloseListenerProvider(RequestComponent component) {
        return component.requestCloseListenerProvider;
    }

    /**
     * Dismiss listeners from the listener module, exposed without any merging in this class.
     */
    public static DependencyProvider getDismissListenersProvider(RequestComponent component) {
        return component.dismissListenersProvider;
    }

    /**
     * Render listeners from the listener module, exposed without any merging in this class.
     */
    public static DependencyProvider getRenderListenersProvider(RequestComponent component) {
        return component.renderListenersProvider;
    }

    public static DependencyProvider getAdapterImpressionListenersProvider(RequestComponent component) {
        return component.adapterImpressionListenersProvider;
    }

    /**
     * Second adapter around the ad view presenter, next to the presenter listener in the ad event
     * set; both wrap the same presenter provider.
     */
    public static DependencyProvider getAdViewPresenterEventListenerProvider(RequestComponent component) {
        return component.adViewPresenterEventListenerProvider;
    }

    public static DependencyProvider getLoadTrackerOpenListenerProvider(RequestComponent component) {
        return component.loadTrackerOpenListenerProvider;
    }

    /**
     * Dispatcher over paidEventListeners, which merges the adapter and listener-module paid
     * listeners.
     */
    public static DependencyProvider getPaidEventDispatcherProvider(RequestComponent component) {
        return component.paidEventDispatcherProvider;
    }

    /**
     * Dispatcher over errorListenerSets, whose one contribution is the listener module's error
     * listeners.
     */
    public static DependencyProvider getErrorDispatcherProvider(RequestComponent component) {
        return component.errorDispatcherProvider;
    }

    public static DependencyProvider getVideoListenersProvider(RequestComponent component) {
        return component.videoListenersProvider;
    }

    public static DependencyProvider getAdMetadataListenersProvider(RequestComponent component) {
        return component.adMetadataListenersProvider;
    }

    public static DependencyProvider getAdapterOpenListenersProvider(RequestComponent component) {
        return component.adapterOpenListenersProvider;
    }

    public static DependencyProvider getCloseListenersProvider(RequestComponent component) {
        return component.closeListenersProvider;
    }

    public static DependencyProvider getRequestClickListenerProvider(RequestComponent component) {
        return component.requestClickListenerProvider;
    }

    /**
     * Load listener built on the same ad cache provider that backs the cache listener and the ad
     * loader's cache dispatcher.
     */
    public static DependencyProvider getCacheLoadListenerProvider(RequestComponent component) {
        return component.cacheLoadListenerProvider;
    }

    /**
     * Ad size comes from the config module and the ad format; the reporter, recursive renderer,
     * render pipeline and request controller each receive this provider.
     */
    public static DependencyProvider getAdSizeProvider(RequestComponent component) {
        return component.adSizeProvider;
    }

    public static DependencyProvider getAdapterLoadListenersProvider(RequestComponent component) {
        return component.adapterLoadListenersProvider;
    }

    /**
     * The click-time provider is also passed to the ad web view, so the web view and callers of
     * this accessor get the same provider.
     */
    public static DependencyProvider getClickTimeProvider(RequestComponent component) {
        return component.clickTimeProvider;
    }

    public static DependencyProvider getShownListenersProvider(RequestComponent component) {
        return component.shownListenersProvider;
    }

    public static DependencyProvider getOpenListenersProvider(RequestComponent component) {
        return component.openListenersProvider;
    }

    /**
     * Builds a new reader on each call by pulling the parser from responseParserProvider and
     * pairing it with the library's default parser options, which are checked against null before
     * use.
     */
    public static ResponseReader newResponseReader(RequestComponent component) {
        ResponseParser responseParser = (ResponseParser) component.responseParserProvider.get();
        ParserOptions options = ParserDefaults.DEFAULT_OPTIONS;
        Checks.checkNotNull(options);
        return new ResponseReader(responseParser, options);
    }

    public static DependencyProvider getAdapterClickListenersProvider(RequestComponent component) {
        return component.adapterClickListenersProvider;
    }

    public static DependencyProvider getAdFormatProvider(RequestComponent component) {
        return component.adFormatProvider;
    }

    public static DependencyProvider getCustomEventListenersProvider(RequestComponent component) {
        return component.customEventListenersProvider;
    }

    public static DependencyProvider getLeaveAppListenersProvider(RequestComponent component) {
        return component.leaveAppListenersProvider;
    }

    public static DependencyProvider getLoadTrackerLoadListenerProvider(RequestComponent component) {
        return component.loadTrackerLoadListenerProvider;
    }

    /**
     * The plain ConfigFactory created first in initializeBindings; many later providers take it,
     * and request config and ad format are derived from it.
     */
    public static DependencyProvider getConfigProvider(RequestComponent component) {
        return component.configProvider;
    }

    public static DependencyProvider getSwipeListenersProvider(RequestComponent component) {
        return component.swipeListenersProvider;
    }

    public static DependencyProvider getRequestOpenListenerProvider(RequestComponent component) {
        return component.requestOpenListenerProvider;
    }

    /**
     * Ad view context built from the config module and app context; renderers, loaders, the
     * response cache, the web view and several signal sources are given this provider.
     */
    public static DependencyProvider getAdViewContextProvider(RequestComponent component) {
        return component.adViewContextProvider;
    }

    public static DependencyProvider getImpressionListenersProvider(RequestComponent component) {
        return component.impressionListenersProvider;
    }

    /**
     * Config listeners come straight from the config module rather than the listener module.
     */
    public static DependencyProvider getConfigListenersProvider(RequestComponent component) {
        return component.configListenersProvider;
    }

    public static DependencyProvider getClickEventListenersProvider(RequestComponent component) {
        return component.clickEventListenersProvider;
    }

    /**
     * Reward listeners are derived from the reward tracker, which is built from a no-argument
     * factory.
     */
    public static DependencyProvider getRewardListenersProvider(RequestComponent component) {
        return component.rewardListenersProvider;
    }

    /**
     * Casts the value from the request state provider, which is the provider given to the signal
     * collector and render pipeline.
     */
    @Override
    public final RequestState requestState() {
        return (RequestState) this.requestStateProvider.get();
    }

    /**
     * Returns the emitter that sends to adEventListeners; the listener module is also passed to
     * its factory.
     */
    @Override
    public final AdEventEmitter adEventEmitter() {
        return (AdEventEmitter) this.adEventEmitterProvider.get();
    }

    /**
     * Builds the config from the stored module on each call through the static factory method, not
     * through configProvider.
     */
    @Override
    public final AdConfig adConfig() {
        return ConfigFactory.provideConfig(this.configModule);
    }

    /**
     * Delegates to the listener module on each call; nothing is stored here.
     */
    @Override
    public final ListenerBundle listenerBundle() {
        return this.listenerModule.provideListenerBundle();
    }

    /**
     * The new session component receives both the app component and this request component, plus
     * the caller's module and params; the last argument is passed as null.
     */
    @Override
    public final AdSessionComponent newAdSessionComponent(AdSessionModule sessionModule, AdSessionParams sessionParams) {
        return new AdSessionComponentImpl(this.appComponent, this.thisComponent, sessionModule, sessionParams, null);
    }

    /**
     * Entry point for running a request: the controller is created from fourteen inputs, including
     * the request, request task, ad source runner, cached and prefetch loaders, render pipeline
     * and dispatchers.
     */
    @Override
    public final AdRequestController adRequestController() {
        return (AdRequestController) this.adRequestControllerProvider.get();
    }

    /**
     * Order is fixed: store appComponent and the modules, build the base providers in
     * initializeBindings, then build the remaining final providers in dependency order. Moving any
     * assignment above a provider it depends on would pass null to that factory.
     */
    public RequestComponent(AppComponent appComponent, RequestModule requestModule, TransportModule transportModule, LoaderModule loaderModule, AdapterModule adapterModule, ListenerModule listenerModule, ConfigModule configModule, ReportingModule reportingModule, OptionsModule optionsModule, ExtrasModule extrasModule, ParamsModule paramsModule, ViewModule viewModule) {
        this.appComponent = appComponent;
        this.configModule = configModule;
        this.listenerModule = listenerModule;
        // Must run before the lines below, since they read fields this call assigns, such as
        // eventQueueProvider, configProvider and requestStateProvider; before this call those
        // fields are null.
        initializeBindings(requestModule, transportModule, loaderModule, adapterModule, listenerModule, configModule, reportingModule, null, extrasModule, paramsModule);
        // The signal sources created from here to topicsClientSignalSourceProvider depend on
        // fields set in initializeBindings, so they are built after it and just before the set
        // that lists them.
        this.eventQueueSignalSourceProvider = new EventQueueSignalSourceFactory(this.eventQueueProvider, this.adFormatProvider);
        // Display signals use the app's device info together with both the general config and the
        // request config.
        this.displaySignalSourceProvider = new DisplaySignalSourceFactory(SharedExecutorFactory.create(), AppComponent.deviceInfoProvider(appComponent), this.configProvider, this.requestConfigProvider);
        this.flagsSignalSourceProvider = new FlagsSignalSourceFactory(SharedExecutorFactory.create(), AppComponent.flagsProvider(appComponent));
        this.adViewConfigSignalSourceProvider = new AdViewConfigSignalSourceFactory(SharedExecutorFactory.create(), AppComponent.clockProvider(appComponent), this.requestConfigProvider, this.adViewContextProvider, this.configProvider, AppComponent.versionInfoProvider(appComponent));
        this.slotSignalSourceProvider = new SlotSignalSourceFactory(SharedExecutorFactory.create(), this.configProvider);
        this.appInfoSignalSourceProvider = new AppInfoSignalSourceFactory(AppComponent.contextProvider(appComponent), AppComponent.packageInfoProvider(appComponent), AppComponent.clockProvider(appComponent), SharedExecutorFactory.create());
        this.settingsSignalSourceProvider = new SettingsSignalSourceFactory(SharedExecutorFactory.create(), this.configProvider, AppComponent.settingsProvider(appComponent));
        this.storageSignalSourceProvider = new StorageSignalSourceFactory(AppComponent.contextProvider(appComponent));
        // The security source receives both a shared executor and the app's scheduled executor.
        this.securitySignalSourceProvider = new SecuritySignalSourceFactory(AppComponent.contextProvider(appComponent), SharedExecutorFactory.create(), this.configProvider, AppComponent.scheduledExecutorProvider(appComponent));
        this.sdkSignalSourceProvider = new SdkSignalSourceFactory(SharedExecutorFactory.create());
        // Topics client signals run through the UI executor from the app component and also use
        // the topics client built in initializeBindings.
        this.topicsClientSignalSourceProvider = new TopicsClientSignalSourceFactory(AppComponent.uiExecutorProvider(appComponent), AppComponent.contextProvider(appComponent), SharedExecutorFactory.create(), AppComponent.clockProvider(appComponent), this.topicsClientProvider, this.configProvider);
        // The two sizes match the calls that follow: 37 addProvider calls and 1
        // addCollectionProvider call. Adding or removing a source means changing these numbers to
        // match.
        ProviderSetBuilder signalSourceBuilder = ProviderSet.builder(37, 1);
        // Added as a collection contribution, so it can supply more than one signal source; it is
        // built from the signal executor and the clock.
        signalSourceBuilder.addCollectionProvider(this.additionalSignalSourcesProvider);
        signalSourceBuilder.addProvider(this.requestSignalSourceProvider);
        signalSourceBuilder.addProvider(this.packageSignalSourceProvider);
        signalSourceBuilder.addProvider(this.preferencesSignalSourceProvider);
        signalSourceBuilder.addProvider(this.configSignalSourceProvider);
        signalSourceBuilder.addProvider(this.viewabilitySignalSourceProvider);
        signalSourceBuilder.addProvider(this.webViewSignalSourceProvider);
        signalSourceBuilder.addProvider(this.requestConfigSignalSourceProvider);
        signalSourceBuilder.addProvider(this.publisherSignalSourceProvider);
        signalSourceBuilder.addProvider(this.batterySignalSourceProvider);
        signalSourceBuilder.addProvider(this.adViewSignalSourceProvider);
        signalSourceBuilder.addProvider(this.extrasSignalSourceProvider);
        signalSourceBuilder.addProvider(this.networkSignalSourceProvider);
        signalSourceBuilder.addProvider(this.memorySignalSourceProvider);
        signalSourceBuilder.addProvider(this.connectivitySignalSourceProvider);
        signalSourceBuilder.addProvider(this.topicsSignalSourceProvider);
        // App-wide signal sources from the app component sit in the same set as the request-scoped
        // ones.
        signalSourceBuilder.addProvider(AppComponent.appSignalSourceProvider(appComponent));
        signalSourceBuilder.addProvider(this.localeSignalSourceProvider);
        signalSourceBuilder.addProvider(AppComponent.deviceSignalSourceProvider(appComponent));
        signalSourceBuilder.addProvider(this.timeZoneSignalSourceProvider);
        signalSourceBuilder.addProvider(this.consentSignalSourceProvider);
        signalSourceBuilder.addProvider(this.buildSignalSourceProvider);
        signalSourceBuilder.addProvider(this.browserSignalSourceProvider);
        signalSourceBuilder.addProvider(this.installSignalSourceProvider);
        signalSourceBuilder.addProvider(this.environmentSignalSourceProvider);
        signalSourceBuilder.addProvider(this.audioSignalSourceProvider);
        signalSourceBuilder.addProvider(this.paramsSignalSourceProvider);
        // The sources built in this constructor are appended after those from initializeBindings
        // and the app component.
        signalSourceBuilder.addProvider(this.eventQueueSignalSourceProvider);
        signalSourceBuilder.addProvider(this.displaySignalSourceProvider);
        signalSourceBuilder.addProvider(this.flagsSignalSourceProvider);
        signalSourceBuilder.addProvider(this.adViewConfigSignalSourceProvider);
        signalSourceBuilder.addProvider(this.slotSignalSourceProvider);
        signalSourceBuilder.addProvider(this.appInfoSignalSourceProvider);
        signalSourceBuilder.addProvider(this.settingsSignalSourceProvider);
        signalSourceBuilder.addProvider(this.storageSignalSourceProvider);
        signalSourceBuilder.addProvider(this.securitySignalSourceProvider);
        signalSourceBuilder.addProvider(this.sdkSignalSourceProvider);
        signalSourceBuilder.addProvider(this.topicsClientSignalSourceProvider);
        this.signalSources = signalSourceBuilder.build();
        // The collector gets the merged signal sources together with request state and the app
        // timeout, and is handed to the ad loader.
        this.signalCollectorProvider = new SignalCollectorFactory(AppComponent.contextProvider(appComponent), SharedExecutorFactory.create(), this.signalSources, this.requestStateProvider, AppComponent.timeoutProvider(appComponent));
        // The ad cache is shared three ways: by the cache listener below, by the cache event
        // dispatcher through that listener, and by the cache load listener registered later.
        this.adCacheProvider = CachingProvider.wrap(new AdCacheFactory(AppComponent.preferencesProvider(appComponent), AppComponent.storageProvider(appComponent), this.configProvider, this.adFormatProvider));
        this.adCacheListenerProvider = CachingProvider.wrap(new AdCacheListenerFactory(this.adCacheProvider));
        // Set with zero single providers and one collection contribution, the ad cache listener.
        ProviderSetBuilder cacheListenerBuilder = ProviderSet.builder(0, 1);
        cacheListenerBuilder.addCollectionProvider(this.adCacheListenerProvider);
        this.cacheListeners = cacheListenerBuilder.build();
        this.cacheEventDispatcherProvider = CachingProvider.wrap(new CacheEventDispatcherFactory(this.cacheListeners));
        // The ad loader combines the lifecycle monitor, view state, signal collector, cache
        // dispatcher and a load timeout; the ad view loader and the request controller both take
        // it.
        this.adLoaderProvider = new AdLoaderFactory(this.lifecycleMonitorProvider, AppComponent.scheduledExecutorProvider(appComponent), this.adViewHolderProvider, this.deviceStateProvider, LoadTimeoutFactory.create(), this.adViewManagerProvider, this.adViewLifecycleProvider, AppComponent.uiExecutorProvider(appComponent), this.eventQueueProvider, this.signalCollectorProvider, this.configProvider, this.cacheEventDispatcherProvider);
        this.adViewLoaderProvider = new AdViewLoaderFactory(AppComponent.contextProvider(appComponent), this.adLoaderProvider, this.viewStateProvider, this.displayMetricsProvider, AppComponent.uiExecutorProvider(appComponent));
        // The presenter sits on top of the ad view loader and the UI executor; two listener
        // adapters wrap it, one in the ad event set and one exposed by a static getter.
        this.adViewPresenterProvider = CachingProvider.wrap(new AdViewPresenterFactory(this.adViewLoaderProvider, AppComponent.uiExecutorProvider(appComponent)));
        this.adViewPresenterListenerProvider = CachingProvider.wrap(new AdViewPresenterListenerFactory(this.adViewPresenterProvider, SharedExecutorFactory.create()));
        // Sizes 5 and 2 match the five addProvider and two addCollectionProvider calls that
        // follow.
        ProviderSetBuilder adEventListenerBuilder = ProviderSet.builder(5, 2);
        adEventListenerBuilder.addProvider(this.transportListenerProvider);
        adEventListenerBuilder.addProvider(this.adLoadListenerProvider);
        adEventListenerBuilder.addProvider(this.clickListenerProvider);
        adEventListenerBuilder.addCollectionProvider(this.adapterEventListenerProvider);
        adEventListenerBuilder.addCollectionProvider(this.adEventListenerProvider);
        adEventListenerBuilder.addProvider(this.responseParserListenerProvider);
        adEventListenerBuilder.addProvider(this.adViewPresenterListenerProvider);
        this.adEventListeners = adEventListenerBuilder.build();
        // The emitter is created after the set it sends to; building it earlier would hand its
        // factory a null set.
        this.adEventEmitterProvider = CachingProvider.wrap(new AdEventEmitterFactory(listenerModule, this.adEventListeners));
        // Built straight from the config module; the ad web view and the recursive renderer both
        // receive it.
        this.adViewConfigProvider = new AdViewConfigFactory(configModule);
        this.clickTimeProvider = CachingProvider.wrap(ClickTimeFactory.create());
        // The web view receives the reporter, history config, session, view context, view config
        // and click time, so all of those must exist before this line.
        this.adWebViewProvider = CachingProvider.wrap(new AdWebViewFactory(this.adReporterProvider, AppComponent.scheduledExecutorProvider(appComponent), this.historyConfigProvider, AppComponent.sessionProvider(appComponent), this.adViewContextProvider, this.adViewConfigProvider, this.clickTimeProvider, AppComponent.preferencesProvider(appComponent), AppComponent.connectivityProvider(appComponent)));
        // Hands out this component itself; fields assigned below this line are still null at this
        // point, so the factories given this provider are created before the component is
        // complete.
        this.componentInstanceProvider = ConstantProviders.of(this);
        this.thirdPartyAdapterLoaderProvider = new ThirdPartyAdapterLoaderFactory(this.adViewContextProvider, AppComponent.webViewClientProvider(appComponent), this.componentInstanceProvider);
        // Third-party mediation renderer: the app's mediation config paired with the third-party
        // adapter loader.
        this.thirdPartyMediationRendererProvider = new MediationRendererFactory(this.lifecycleMonitorProvider, AppComponent.adapterRegistryProvider(appComponent), AppComponent.mediationConfigProvider(appComponent), this.thirdPartyAdapterLoaderProvider);
        this.rtbAdapterLoaderProvider = new RtbAdapterLoaderFactory(this.adViewContextProvider, AppComponent.webViewClientProvider(appComponent), this.componentInstanceProvider);
        // Same factory class as the line above, but with the RTB config and the RTB adapter
        // loader, giving a second, separately configured mediation renderer.
        this.rtbMediationRendererProvider = new MediationRendererFactory(this.lifecycleMonitorProvider, AppComponent.adapterRegistryProvider(appComponent), AppComponent.rtbConfigProvider(appComponent), this.rtbAdapterLoaderProvider);
        // Takes both mediation renderers plus the config provider, and is stored in the renderer
        // map under "ThirdPartyRenderer".
        this.thirdPartyRendererProvider = new ThirdPartyRendererFactory(this.thirdPartyMediationRendererProvider, this.rtbMediationRendererProvider, this.configProvider);
        this.rtbAdapterProvider = new RtbAdapterFactory(this.adViewContextProvider, this.componentInstanceProvider);
        // Viewability for RTB combines the request-scoped tracker from initializeBindings with the
        // app's viewability provider.
        this.rtbViewabilityProvider = new RtbViewabilityFactory(this.viewabilityTrackerProvider, AppComponent.viewabilityProvider(appComponent));
        this.rtbRewardedRendererProvider = new RtbRewardedRendererFactory(this.lifecycleMonitorProvider, AppComponent.adapterRegistryProvider(appComponent), this.rtbAdapterProvider, this.rtbViewabilityProvider);
        this.nativeAssetLoaderProvider = CachingProvider.wrap(new NativeAssetLoaderFactory(AppComponent.contextProvider(appComponent), AppComponent.clockProvider(appComponent), AppComponent.rendererOptionsProvider(appComponent), this.requestStateProvider));
        this.imageCacheProvider = new ImageCacheFactory(AppComponent.cacheProvider(appComponent));
        // The native ad parser pulls the image cache, asset loader, request tracker and app assets
        // together; the first-party renderer below receives it.
        this.nativeAdParserProvider = CachingProvider.wrap(new NativeAdParserFactory(NativeImageOptionsFactory.create(), this.adViewContextProvider, AppComponent.connectivityProvider(appComponent), this.nativeAssetLoaderProvider, AppComponent.scheduledExecutorProvider(appComponent), AppComponent.requestIdProvider(appComponent), this.requestTrackerProvider, this.imageCacheProvider, AppComponent.assetsProvider(appComponent)));
        this.firstPartyRendererProvider = new FirstPartyRendererFactory(this.adViewContextProvider, AppComponent.scheduledExecutorProvider(appComponent), this.configProvider, AppComponent.webViewClientProvider(appComponent), this.componentInstanceProvider, this.nativeAdParserProvider, FirstPartyOptionsFactory.create(), AppComponent.assetsProvider(appComponent));
        // The recursive renderer takes config and listeners from its own factories built on the
        // same modules, instead of configProvider.
        this.recursiveConfigProvider = new RecursiveConfigFactory(configModule);
        this.recursiveListenerProvider = new RecursiveListenerFactory(listenerModule);
        this.recursiveRendererProvider = new RecursiveRendererFactory(AppComponent.versionInfoProvider(appComponent), this.recursiveConfigProvider, this.recursiveListenerProvider, this.adViewConfigProvider, this.adReporterProvider, this.adSizeProvider);
        // Four entries, matching the builder size; the selector finds each renderer by these exact
        // key strings.
        ProviderMapBuilder rendererBuilder = ProviderMap.builder(4);
        rendererBuilder.put("ThirdPartyRenderer", this.thirdPartyRendererProvider);
        rendererBuilder.put("RtbRendererRewarded", this.rtbRewardedRendererProvider);
        rendererBuilder.put("FirstPartyRenderer", this.firstPartyRendererProvider);
        rendererBuilder.put("RecursiveRenderer", this.recursiveRendererProvider);
        this.renderers = rendererBuilder.build();
        // The render task and the render pipeline receive the same selector provider.
        this.rendererSelectorProvider = CachingProvider.wrap(new RendererSelectorFactory(this.renderers));
        this.renderTaskProvider = new RenderTaskFactory(SharedExecutorFactory.create(), AppComponent.clockProvider(appComponent), this.rendererSelectorProvider, this.adReporterProvider, this.adWebViewProvider);
        // The pipeline receives the render task provider and the same selector, web view and
        // reporter providers as the task.
        this.renderPipelineProvider = new RenderPipelineFactory(AppComponent.contextProvider(appComponent), this.lifecycleMonitorProvider, this.adReporterProvider, this.adEventEmitterProvider, this.adWebViewProvider, AppComponent.loggerProvider(appComponent), this.rendererSelectorProvider, SharedExecutorFactory.create(), AppComponent.clockProvider(appComponent), this.adSizeProvider, this.requestStateProvider, this.renderTaskProvider);
        // Records completion into request history through the request module.
        this.requestCompleteListenerProvider = new RequestCompleteListenerFactory(requestModule, this.requestHistoryProvider);
        this.loadTrackerListenerProvider = CachingProvider.wrap(new LoadTrackerListenerFactory(this.adLoadTrackerProvider, SharedExecutorFactory.create()));
        // Two single providers and no collections, matching the two addProvider calls.
        ProviderSetBuilder requestCompleteBuilder = ProviderSet.builder(2, 0);
        requestCompleteBuilder.addProvider(this.requestCompleteListenerProvider);
        requestCompleteBuilder.addProvider(this.loadTrackerListenerProvider);
        this.requestCompleteListeners = requestCompleteBuilder.build();
        this.requestCompleteDispatcherProvider = CachingProvider.wrap(new RequestCompleteDispatcherFactory(this.requestCompleteListeners));
        // ConstantProviders.ofNullable accepts the null here, while the component instance is
        // wrapped with ConstantProviders.of.
        this.emptyOverrideProvider = ConstantProviders.ofNullable(null);
        this.httpClientProvider = new HttpClientFactory(AppComponent.contextProvider(appComponent));
        // Request ids are generated from the app's random source; the request sender and the
        // prefetch request sender both use this generator.
        this.requestIdGeneratorProvider = new RequestIdGeneratorFactory(AppComponent.randomProvider(appComponent));
        // The sender combines request timeouts, user agent, request id, location, a URL builder
        // and app settings.
        this.adRequestSenderProvider = new AdRequestSenderFactory(AppComponent.contextProvider(appComponent), SharedExecutorFactory.create(), RequestTimeoutsFactory.create(), AppComponent.userAgentProvider(appComponent), this.requestIdGeneratorProvider, AppComponent.locationProvider(appComponent), UrlBuilderFactory.create(), AppComponent.appSettingsProvider(appComponent));
        // The direct request task pairs the HTTP client with the sender and is passed to the
        // request controller.
        this.adRequestTaskProvider = new AdRequestTaskFactory(SharedExecutorFactory.create(), this.httpClientProvider, this.adRequestSenderProvider, AppComponent.appSettingsProvider(appComponent), AppComponent.contextProvider(appComponent), AppComponent.scheduledExecutorProvider(appComponent));
        this.responseCacheProvider = new ResponseCacheFactory(this.adViewContextProvider);
        // The cached request task reuses the same sender, with a response cache keyed off the ad
        // view context and a request clock.
        this.cachedRequestTaskProvider = new CachedRequestTaskFactory(RequestClockFactory.create(), SharedExecutorFactory.create(), this.responseCacheProvider, this.adRequestSenderProvider);
        // The network ad source runs the cached request task and also reads view state and request
        // state.
        this.networkAdSourceProvider = new NetworkAdSourceFactory(AppComponent.contextProvider(appComponent), this.configProvider, this.cachedRequestTaskProvider, SharedExecutorFactory.create(), AppComponent.clockProvider(appComponent), this.viewStateProvider, this.requestStateProvider);
        // Size 1 for the single "Network" entry; a new source needs a new key and a larger size.
        ProviderValueMapBuilder adSourceBuilder = ProviderValueMap.builder(1);
        adSourceBuilder.put("Network", this.networkAdSourceProvider);
        this.adSources = adSourceBuilder.build();
        // Start listeners write into request history, and the request-start tracker feeds the ad
        // load tracker.
        this.requestStartListenerProvider = new RequestStartListenerFactory(requestModule, this.requestHistoryProvider);
        this.requestStartTrackerProvider = CachingProvider.wrap(new RequestStartTrackerFactory(this.adLoadTrackerProvider, SharedExecutorFactory.create()));
        this.preloadManagerProvider = CachingProvider.wrap(new PreloadManagerFactory(AppComponent.contextProvider(appComponent), this.configProvider, AppComponent.scheduledExecutorProvider(appComponent), AppComponent.uiExecutorProvider(appComponent), AppComponent.mainLooperProvider(appComponent), AppComponent.appSettingsProvider(appComponent)));
        // The preload listener wraps the preload manager together with the loader module.
        this.preloadListenerProvider = CachingProvider.wrap(new PreloadListenerFactory(loaderModule, this.preloadManagerProvider));
        this.clickRequestListenerProvider = CachingProvider.wrap(new ClickRequestListenerFactory(this.clickHandlerProvider, SharedExecutorFactory.create(), this.impressionHandlerProvider));
        this.adapterRequestListenersProvider = new AdapterRequestListenersFactory(adapterModule, this.eventDispatcherProvider, SharedExecutorFactory.create());
        this.requestListenersProvider = new RequestListenersFactory(listenerModule);
        this.responseParserRequestListenerProvider = new ResponseParserRequestListenerFactory(this.responseParserProvider, SharedExecutorFactory.create());
        this.consentRequestHandlerProvider = new ConsentRequestHandlerFactory(AppComponent.contextProvider(appComponent), AppComponent.consentProvider(appComponent));
        this.consentRequestListenerProvider = CachingProvider.wrap(new ConsentRequestListenerFactory(this.consentRequestHandlerProvider, SharedExecutorFactory.create()));
        // Sizes 6 and 2 match the six single and two collection contributions added next.
        ProviderSetBuilder requestListenerBuilder = ProviderSet.builder(6, 2);
        requestListenerBuilder.addProvider(this.requestStartListenerProvider);
        requestListenerBuilder.addProvider(this.requestStartTrackerProvider);
        requestListenerBuilder.addProvider(this.preloadListenerProvider);
        requestListenerBuilder.addProvider(this.clickRequestListenerProvider);
        requestListenerBuilder.addCollectionProvider(this.adapterRequestListenersProvider);
        requestListenerBuilder.addCollectionProvider(this.requestListenersProvider);
        requestListenerBuilder.addProvider(this.responseParserRequestListenerProvider);
        requestListenerBuilder.addProvider(this.consentRequestListenerProvider);
        this.requestListeners = requestListenerBuilder.build();
        // The request event dispatcher is shared by the ad source runner and the prefetch loader.
        this.requestEventDispatcherProvider = new RequestEventDispatcherFactory(this.requestListeners);
        this.adSourceRunnerProvider = new AdSourceRunnerFactory(this.adSources, SharedExecutorFactory.create(), this.requestEventDispatcherProvider);
        // Cache lookup path: lookup, then a timed lookup task, then a loader that also follows the
        // lifecycle monitor.
        this.cacheLookupProvider = new CacheLookupFactory(AppComponent.contextProvider(appComponent), AppComponent.clockProvider(appComponent));
        this.cacheLookupTaskProvider = new CacheLookupTaskFactory(RequestClockFactory.create(), SharedExecutorFactory.create(), this.cacheLookupProvider);
        this.cachedAdLoaderProvider = new CachedAdLoaderFactory(SharedExecutorFactory.create(), this.cacheLookupTaskProvider, this.lifecycleMonitorProvider);
        // Prefetch path: lookup and a separate request sender combined in a task, then a loader
        // that also reports through the request event dispatcher.
        this.prefetchLookupProvider = new PrefetchLookupFactory(AppComponent.contextProvider(appComponent), AppComponent.clockProvider(appComponent));
        this.prefetchRequestSenderProvider = new PrefetchRequestSenderFactory(AppComponent.contextProvider(appComponent), AppComponent.installerProvider(appComponent), AppComponent.paramsParserProvider(appComponent), UrlBuilderFactory.create(), this.requestIdGeneratorProvider, SharedExecutorFactory.create(), RequestTimeoutsFactory.create());
        this.prefetchTaskProvider = new PrefetchTaskFactory(RequestClockFactory.create(), SharedExecutorFactory.create(), this.prefetchLookupProvider, this.prefetchRequestSenderProvider);
        this.prefetchLoaderProvider = new PrefetchLoaderFactory(this.requestEventDispatcherProvider, this.prefetchTaskProvider, this.lifecycleMonitorProvider, this.configProvider, AppComponent.scheduledExecutorProvider(appComponent), AppComponent.appSettingsProvider(appComponent), this.requestStateProvider, AppComponent.contextProvider(appComponent), SharedExecutorFactory.create());
        // The controller's inputs span every way this class can produce an ad: the direct request
        // task, the ad source runner, the cached and prefetch loaders, and the ad loader, plus the
        // render pipeline and the command registry.
        this.adRequestControllerProvider = CachingProvider.wrap(new AdRequestControllerFactory(this.adRequestProvider, this.configProvider, this.lifecycleMonitorProvider, this.commandHandlerRegistryProvider, this.renderPipelineProvider, this.requestCompleteDispatcherProvider, this.emptyOverrideProvider, this.adRequestTaskProvider, this.adLoaderProvider, SharedExecutorFactory.create(), this.adSourceRunnerProvider, this.adSizeProvider, this.cachedAdLoaderProvider, this.prefetchLoaderProvider));
        // From here on, events get listener providers from up to four origins: request history,
        // the ad load tracker, the adapter module through the event dispatcher, and the listener
        // module.
        this.adapterClickListenersProvider = new AdapterClickListenersFactory(adapterModule, this.eventDispatcherProvider, SharedExecutorFactory.create());
        this.clickEventListenersProvider = new ClickEventListenersFactory(listenerModule);
        this.requestClickListenerProvider = new RequestClickListenerFactory(requestModule, this.requestHistoryProvider);
        this.adapterImpressionListenersProvider = new AdapterImpressionListenersFactory(adapterModule, this.eventDispatcherProvider, SharedExecutorFactory.create());
        this.impressionListenersProvider = new ImpressionListenersFactory(listenerModule);
        // The reward tracker is wrapped once and read by the reward listener factory.
        this.rewardTrackerProvider = CachingProvider.wrap(RewardTrackerFactory.create());
        this.rewardListenersProvider = new RewardListenersFactory(this.rewardTrackerProvider);
        // Config listeners are taken from the config module, not the listener module.
        this.configListenersProvider = new ConfigListenersFactory(configModule);
        this.requestOpenListenerProvider = new RequestOpenListenerFactory(requestModule, this.requestHistoryProvider);
        this.loadTrackerOpenListenerProvider = CachingProvider.wrap(new LoadTrackerOpenListenerFactory(this.adLoadTrackerProvider, SharedExecutorFactory.create()));
        this.adapterOpenListenersProvider = new AdapterOpenListenersFactory(adapterModule, this.eventDispatcherProvider, SharedExecutorFactory.create());
        this.openListenersProvider = new OpenListenersFactory(listenerModule);
        this.closeListenersProvider = new CloseListenersFactory(listenerModule);
        this.requestCloseListenerProvider = new RequestCloseListenerFactory(requestModule, this.requestHistoryProvider);
        this.loadTrackerCloseListenerProvider = CachingProvider.wrap(new LoadTrackerCloseListenerFactory(this.adLoadTrackerProvider, SharedExecutorFactory.create()));
        this.adapterCloseListenersProvider = new AdapterCloseListenersFactory(adapterModule, this.eventDispatcherProvider, SharedExecutorFactory.create());
        this.leaveAppListenersProvider = new LeaveAppListenersFactory(listenerModule);
        this.videoListenersProvider = new VideoListenersFactory(listenerModule);
        this.adMetadataListenersProvider = new AdMetadataListenersFactory(listenerModule);
        this.appEventListenersProvider = new AppEventListenersFactory(listenerModule);
        this.requestLoadListenerProvider = CachingProvider.wrap(new RequestLoadListenerFactory(requestModule, this.requestHistoryProvider));
        // Load listener over the same ad cache provider used by the cache listener set.
        this.cacheLoadListenerProvider = CachingProvider.wrap(new CacheLoadListenerFactory(this.adCacheProvider));
        this.loadTrackerLoadListenerProvider = CachingProvider.wrap(new LoadTrackerLoadListenerFactory(this.adLoadTrackerProvider, SharedExecutorFactory.create()));
        // Same handler pair as the click request listener and the click listener, reused for load
        // events.
        this.clickLoadListenerProvider = CachingProvider.wrap(new ClickLoadListenerFactory(this.clickHandlerProvider, SharedExecutorFactory.create(), this.impressionHandlerProvider));
        this.adapterLoadListenersProvider = new AdapterLoadListenersFactory(adapterModule, this.eventDispatcherProvider, SharedExecutorFactory.create());
        this.loadListenersProvider = new LoadListenersFactory(listenerModule);
        this.failureListenersProvider = new FailureListenersFactory(listenerModule);
        // Wraps the same presenter as adViewPresenterListenerProvider, for a separate listener
        // role.
        this.adViewPresenterEventListenerProvider = CachingProvider.wrap(new AdViewPresenterEventListenerFactory(this.adViewPresenterProvider, SharedExecutorFactory.create()));
        this.adapterPaidEventListenersProvider = new AdapterPaidEventListenersFactory(adapterModule, this.eventDispatcherProvider, SharedExecutorFactory.create());
        this.paidEventListenersProvider = new PaidEventListenersFactory(listenerModule);
        // No single providers and two collection contributions, matching the two calls below.
        ProviderSetBuilder paidEventBuilder = ProviderSet.builder(0, 2);
        paidEventBuilder.addCollectionProvider(this.adapterPaidEventListenersProvider);
        paidEventBuilder.addCollectionProvider(this.paidEventListenersProvider);
        this.paidEventListeners = paidEventBuilder.build();
        // Paid events are one of three event kinds, with request completion and errors, that get a
        // dispatcher in this class.
        this.paidEventDispatcherProvider = CachingProvider.wrap(new PaidEventDispatcherFactory(this.paidEventListeners));
        this.renderListenersProvider = new RenderListenersFactory(listenerModule);
        this.shownListenersProvider = new ShownListenersFactory(listenerModule);
        this.dismissListenersProvider = new DismissListenersFactory(listenerModule);
        this.errorListenersProvider = new ErrorListenersFactory(listenerModule);
        // One collection contribution and no single providers.
        ProviderSetBuilder errorListenerBuilder = ProviderSet.builder(0, 1);
        errorListenerBuilder.addCollectionProvider(this.errorListenersProvider);
        this.errorListenerSets = errorListenerBuilder.build();
        this.errorDispatcherProvider = CachingProvider.wrap(new ErrorDispatcherFactory(this.errorListenerSets));
        this.swipeListenersProvider = new SwipeListenersFactory(listenerModule);
        this.customEventListenersProvider = new CustomEventListenersFactory(listenerModule);
    }

    /**
     * Creates the bindings that the providers built in the constructor depend on.
     */
    public final void initializeBindings(RequestModule requestModule, TransportModule transportModule, LoaderModule loaderModule, AdapterModule adapterModule, ListenerModule listenerModule, ConfigModule configModule, ReportingModule reportingModule, OptionsModule optionsModule, ExtrasModule extrasModule, ParamsModule paramsModule) {
        // The ConfigFactory is kept in a local so that later lines pass the same instance
        // directly; configProvider refers to that instance too.
        ConfigFactory configFactory = new ConfigFactory(configModule);
        this.configProvider = configFactory;
        this.requestConfigProvider = new RequestConfigFactory(configFactory);
        // Reads the field assigned in the constructor; every AppComponent accessor in this method
        // uses this local.
        AppComponent appComponent = this.appComponent;
        // Request state is derived from the app settings alone.
        this.requestStateProvider = CachingProvider.wrap(new RequestStateFactory(AppComponent.appSettingsProvider(appComponent)));
        this.adFormatProvider = CachingProvider.wrap(new AdFormatFactory(configFactory));
        // Request params combine client info, a background handler, config, ad format and request
        // config; the request builder, click handler and request signal source take this provider.
        this.requestParamsProvider = CachingProvider.wrap(new RequestParamsFactory(AppComponent.clientInfoProvider(appComponent), AppComponent.backgroundHandlerProvider(appComponent), configFactory, this.adFormatProvider, this.requestConfigProvider));
        // The ad request is built from version info, executors, config, request config, request
        // state and request params, so all of those come first.
        this.adRequestProvider = new AdRequestFactory(AppComponent.versionInfoProvider(appComponent), AppComponent.contextProvider(appComponent), AppComponent.scheduledExecutorProvider(appComponent), configFactory, SharedExecutorFactory.create(), this.requestConfigProvider, this.requestStateProvider, this.requestParamsProvider);
        this.deviceStateProvider = new DeviceStateFactory(AppComponent.contextProvider(appComponent));
        this.slotProvider = new SlotFactory(configFactory);
        this.eventQueueProvider = CachingProvider.wrap(EventQueueFactory.create());
        // The request tracker needs device state, slot and event queue, which is why those three
        // are built just before it.
        this.requestTrackerProvider = CachingProvider.wrap(new RequestTrackerFactory(AppComponent.contextProvider(appComponent), this.deviceStateProvider, AppComponent.scheduledExecutorProvider(appComponent), this.slotProvider, this.eventQueueProvider));
        this.signalsStageTimerProvider = CachingProvider.wrap(SignalsStageTimerFactory.create());
        this.rendererStageTimerProvider = CachingProvider.wrap(RendererStageTimerFactory.create());
        ProviderMapBuilder stageTimerBuilder = ProviderMap.builder(2);
        // Two entries, matching the builder size of 2.
        stageTimerBuilder.put(PipelineStage.SIGNALS, this.signalsStageTimerProvider);
        stageTimerBuilder.put(PipelineStage.RENDERER, this.rendererStageTimerProvider);
        // Assigns the field and casts the same value to ProviderMap for the stage monitor's
        // constructor.
        ProviderMap stageTimerMap = (ProviderMap) (this.stageTimers = stageTimerBuilder.build());
        // The stage monitor reads the request tracker and both stage timers.
        this.stageMonitorProvider = new StageMonitorFactory(this.requestTrackerProvider, stageTimerMap);
        this.stageMonitorListenerProvider = CachingProvider.wrap(new StageMonitorListenerFactory(SharedExecutorFactory.create(), this.stageMonitorProvider));
        // Two single providers, header then retry.
        ProviderSetBuilder interceptorBuilder = ProviderSet.builder(2, 0);
        interceptorBuilder.addProvider(HeaderInterceptorFactory.create());
        interceptorBuilder.addProvider(RetryInterceptorFactory.create());
        // Assigns the field and keeps a ProviderSet-typed local for the request builder.
        ProviderSet interceptorSet = (ProviderSet) (this.requestInterceptors = interceptorBuilder.build());
        this.requestBuilderProvider = CachingProvider.wrap(new RequestBuilderFactory(this.requestParamsProvider, interceptorSet, AppComponent.preferencesProvider(appComponent)));
        ProviderSetBuilder responseInterceptorBuilder = ProviderSet.builder(1, 0);
        responseInterceptorBuilder.addProvider(ResponseLoggerFactory.create());
        this.responseInterceptors = responseInterceptorBuilder.build();
        // The response queue wraps the event queue; the response handler and the impression
        // handler both take it.
        this.responseQueueProvider = CachingProvider.wrap(new ResponseQueueFactory(this.eventQueueProvider));
        this.responseHandlerProvider = CachingProvider.wrap(new ResponseHandlerFactory(this.responseInterceptors, this.responseQueueProvider));
        // The lifecycle listener couples request building with response handling, so both are
        // driven by lifecycle events.
        this.requestLifecycleListenerProvider = CachingProvider.wrap(new RequestLifecycleListenerFactory(this.requestBuilderProvider, SharedExecutorFactory.create(), this.responseHandlerProvider));
        // The event dispatcher connects to the app's event bus; the adapter-side listener
        // factories in this class take it.
        this.eventDispatcherProvider = CachingProvider.wrap(new EventDispatcherFactory(AppComponent.eventBusProvider(appComponent), AppComponent.versionInfoProvider(appComponent)));
        this.dispatchListenerProvider = new DispatchListenerFactory(adapterModule, this.eventDispatcherProvider, SharedExecutorFactory.create());
        this.viewStateProvider = CachingProvider.wrap(ViewStateFactory.create());
        // View chain: window manager, display metrics (which also take the audio manager), screen
        // info, view tree, then the view tree listener.
        WindowManagerFactory windowManagerFactory = new WindowManagerFactory(AppComponent.contextProvider(appComponent));
        this.windowManagerProvider = windowManagerFactory;
        DisplayMetricsFactory displayMetricsFactory = new DisplayMetricsFactory(windowManagerFactory, AppComponent.audioManagerProvider(appComponent));
        this.displayMetricsProvider = displayMetricsFactory;
        ScreenInfoFactory screenInfoFactory = new ScreenInfoFactory(displayMetricsFactory, AppComponent.uiExecutorProvider(appComponent));
        this.screenInfoProvider = screenInfoFactory;
        ViewTreeFactory viewTreeFactory = new ViewTreeFactory(this.viewStateProvider, screenInfoFactory);
        this.viewTreeProvider = viewTreeFactory;
        this.viewTreeListenerProvider = CachingProvider.wrap(new ViewTreeListenerFactory(viewTreeFactory, SharedExecutorFactory.create()));
        // Two collection contributions (stage monitor listener and dispatch listener) and two
        // single ones, matching the builder sizes.
        ProviderSetBuilder lifecycleBuilder = ProviderSet.builder(2, 2);
        lifecycleBuilder.addCollectionProvider(this.stageMonitorListenerProvider);
        lifecycleBuilder.addProvider(this.requestLifecycleListenerProvider);
        lifecycleBuilder.addCollectionProvider(this.dispatchListenerProvider);
        lifecycleBuilder.addProvider(this.viewTreeListenerProvider);
        ProviderSet lifecycleListenerSet = (ProviderSet) (this.lifecycleListeners = lifecycleBuilder.build());
        this.lifecycleDispatcherProvider = new LifecycleDispatcherFactory(lifecycleListenerSet);
        // The lifecycle monitor sits on the dispatcher over the lifecycle listener set; the ad
        // loader, renderers, cached and prefetch loaders, and the controller all take it, so it
        // must be ready before the constructor's body continues.
        this.lifecycleMonitorProvider = CachingProvider.wrap(new LifecycleMonitorFactory(SharedExecutorFactory.create(), AppComponent.clockProvider(appComponent), this.lifecycleDispatcherProvider));
        this.appMeasurementNpaHandlerProvider = new AppMeasurementNpaHandlerFactory(AppComponent.measurementProvider(appComponent));
        this.inspectorServerDataHandlerProvider = new InspectorServerDataHandlerFactory(AppComponent.flagsProvider(appComponent));
        // Two command-named handlers, matching the builder size.
        ProviderMapBuilder measurementBuilder = ProviderMap.builder(2);
        measurementBuilder.put("setAppMeasurementNPA", this.appMeasurementNpaHandlerProvider);
        measurementBuilder.put("setInspectorServerData", this.inspectorServerDataHandlerProvider);
        this.measurementHandlers = measurementBuilder.build();
        // The ad view context is built here because the cookie handler below and many later
        // providers depend on it.
        this.adViewContextProvider = CachingProvider.wrap(new AdViewContextFactory(configModule, AppComponent.contextProvider(appComponent)));
        this.setCookieHandlerProvider = new SetCookieHandlerFactory(this.adViewContextProvider);
        this.setRenderInBrowserHandlerProvider = new SetRenderInBrowserHandlerFactory(AppComponent.browserSettingsProvider(appComponent));
        this.contentUrlOptOutHandlerProvider = CachingProvider.wrap(new ContentUrlOptOutHandlerFactory(AppComponent.uiExecutorProvider(appComponent)));
        this.contentVerticalOptOutHandlerProvider = new ContentVerticalOptOutHandlerFactory(AppComponent.uiExecutorProvider(appComponent));
        this.measurementConsentHandlerProvider = new MeasurementConsentHandlerFactory(AppComponent.contextProvider(appComponent));
        this.inspectorGestureHandlerProvider = new InspectorGestureHandlerFactory(AppComponent.flagsProvider(appComponent));
        this.testModeHandlerProvider = new TestModeHandlerFactory(AppComponent.flagsProvider(appComponent));
        // The one setting handler wrapped with LazyProvider instead of CachingProvider.
        this.privacyApiConsentHandlerProvider = LazyProvider.wrap(PrivacyApiConsentHandlerFactory.create());
        // The topics client is kept in a local so the handler below and the topics client signal
        // source share it.
        TopicsClientFactory topicsClientFactory = new TopicsClientFactory(AppComponent.contextProvider(appComponent));
        this.topicsClientProvider = topicsClientFactory;
        this.topicsHandlerProvider = new TopicsHandlerFactory(topicsClientFactory);
        // Nine handlers, matching the nine put calls; each key is the command name under which the
        // registry finds that handler.
        ProviderMapBuilder settingBuilder = ProviderMap.builder(9);
        settingBuilder.put("setCookie", this.setCookieHandlerProvider);
        settingBuilder.put("setRenderInBrowser", this.setRenderInBrowserHandlerProvider);
        settingBuilder.put("contentUrlOptedOutSetting", this.contentUrlOptOutHandlerProvider);
        settingBuilder.put("contentVerticalOptedOutSetting", this.contentVerticalOptOutHandlerProvider);
        settingBuilder.put("setAppMeasurementConsentConfig", this.measurementConsentHandlerProvider);
        settingBuilder.put("setInspectorGesture", this.inspectorGestureHandlerProvider);
        settingBuilder.put("setTestMode", this.testModeHandlerProvider);
        settingBuilder.put("setPrivacyPreservingApiConsent", this.privacyApiConsentHandlerProvider);
        settingBuilder.put("invokeGetTopicsApiWithRecordObservation", this.topicsHandlerProvider);
        ProviderMap settingHandlerMap = (ProviderMap) (this.settingHandlers = settingBuilder.build());
        // The registry receives both the measurement map and the settings map.
        this.commandHandlerRegistryProvider = new CommandHandlerRegistryFactory(this.measurementHandlers, settingHandlerMap);
        // The ad environment combines ad id, limit-ad-tracking state, timeout and the SDK core
        // from the app component.
        this.adEnvironmentProvider = new AdEnvironmentFactory(AppComponent.adIdProvider(appComponent), AppComponent.limitAdTrackingProvider(appComponent), AppComponent.timeoutProvider(appComponent), AppComponent.sdkCoreProvider(appComponent));
        this.adSizeProvider = CachingProvider.wrap(new AdSizeFactory(configModule, this.adFormatProvider));
        // The reporter depends on the ad environment and ad size, so both are created first.
        this.adReporterProvider = CachingProvider.wrap(new AdReporterFactory(reportingModule, AppComponent.preferencesProvider(appComponent), this.adEnvironmentProvider, this.adSizeProvider, AppComponent.loggerProvider(appComponent)));
        // Held in a local so the transport listener and the request signal source receive the same
        // wrapped client.
        DependencyProvider transportClient = CachingProvider.wrap(new TransportClientFactory(AppComponent.contextProvider(appComponent), AppComponent.backgroundHandlerProvider(appComponent)));
        this.transportClientProvider = transportClient;
        this.transportListenerProvider = new TransportListenerFactory(transportModule, transportClient);
        // Assigns the field and keeps a ConstantProvider-typed local; ofNullable is used, so the
        // extras module passed in may be null.
        ConstantProvider extrasInstance = (ConstantProvider) (this.extrasProvider = ConstantProviders.ofNullable(extrasModule));
        // The load tracker joins the request tracker with the extras; request start, load, open,
        // close and completion listeners all go through this tracker.
        this.adLoadTrackerProvider = CachingProvider.wrap(new AdLoadTrackerFactory(this.requestTrackerProvider, extrasInstance));
        this.adLoadListenerProvider = CachingProvider.wrap(new AdLoadListenerFactory(this.adLoadTrackerProvider, SharedExecutorFactory.create()));
        // The click handler reads request params and client info; the impression handler reads the
        // response queue.
        this.clickHandlerProvider = CachingProvider.wrap(new ClickHandlerFactory(this.requestParamsProvider, AppComponent.clientInfoProvider(appComponent)));
        this.impressionHandlerProvider = CachingProvider.wrap(new ImpressionHandlerFactory(this.responseQueueProvider, AppComponent.sdkCoreProvider(appComponent), AppComponent.backgroundHandlerProvider(appComponent)));
        // Click listener over both handlers; the constructor builds two more listeners from the
        // same pair.
        this.clickListenerProvider = CachingProvider.wrap(new ClickListenerFactory(this.clickHandlerProvider, SharedExecutorFactory.create(), this.impressionHandlerProvider));
        this.adapterEventListenerProvider = new AdapterEventListenerFactory(adapterModule, this.eventDispatcherProvider, SharedExecutorFactory.create());
        this.adEventListenerProvider = new AdEventListenerFactory(listenerModule);
        // The response parser reads flags, config and ad format; its listener adapters and
        // newResponseReader pull from this provider.
        this.responseParserProvider = CachingProvider.wrap(new ResponseParserFactory(AppComponent.flagsProvider(appComponent), this.configProvider, this.adFormatProvider));
        this.responseParserListenerProvider = new ResponseParserListenerFactory(this.responseParserProvider, SharedExecutorFactory.create());
        // The holder factory is kept in a local so the view manager below takes the same unwrapped
        // instance.
        AdViewHolderFactory adViewHolderFactory = new AdViewHolderFactory(this.adViewContextProvider);
        this.adViewHolderProvider = adViewHolderFactory;
        this.adViewManagerProvider = CachingProvider.wrap(new AdViewManagerFactory(this.adViewContextProvider, adViewHolderFactory));
        this.adViewLifecycleProvider = CachingProvider.wrap(new AdViewLifecycleFactory(this.lifecycleMonitorProvider, this.adViewContextProvider));
        // The signal executor is used only to build the additional signal sources, together with
        // the clock.
        SignalExecutorFactory signalExecutorFactory = new SignalExecutorFactory(SharedExecutorFactory.create());
        this.signalExecutorProvider = signalExecutorFactory;
        this.additionalSignalSourcesProvider = new AdditionalSignalSourcesFactory(signalExecutorFactory, AppComponent.clockProvider(appComponent));
        // Request counter, then request history, then history config form a chain; the
        // history-based request listeners in the constructor read requestHistoryProvider.
        this.requestCounterProvider = CachingProvider.wrap(new RequestCounterFactory(AppComponent.preferencesProvider(appComponent), AppComponent.backgroundHandlerProvider(appComponent), this.configProvider));
        DependencyProvider requestHistory = CachingProvider.wrap(new RequestHistoryFactory(AppComponent.preferencesProvider(appComponent), this.requestCounterProvider));
        this.requestHistoryProvider = requestHistory;
        this.historyConfigProvider = new HistoryConfigFactory(configModule, requestHistory);
        // The request signal source gets the transport client and request history through the
        // locals, plus request params and storage.
        this.requestSignalSourceProvider = new RequestSignalSourceFactory(AppComponent.contextProvider(appComponent), this.historyConfigProvider, AppComponent.sessionProvider(appComponent), requestHistory, transportClient, this.configProvider, this.requestParamsProvider, AppComponent.storageProvider(appComponent));
        this.packageSignalSourceProvider = new PackageSignalSourceFactory(AppComponent.appSignalSourceProvider(appComponent), this.configProvider, AppComponent.contextProvider(appComponent), AppComponent.packageInfoProvider(appComponent));
        this.preferencesSignalSourceProvider = new PreferencesSignalSourceFactory(AppComponent.preferencesProvider(appComponent), this.configProvider);
        // One single provider and no collections.
        ProviderSetBuilder requestConfigBuilder = ProviderSet.builder(1, 0);
        requestConfigBuilder.addProvider(this.requestConfigProvider);
        this.requestConfigs = requestConfigBuilder.build();
        this.configSignalSourceProvider = new ConfigSignalSourceFactory(SharedExecutorFactory.create(), AppComponent.contextProvider(appComponent), this.requestConfigs);
        this.viewabilitySignalSourceProvider = new ViewabilitySignalSourceFactory(SharedExecutorFactory.create(), AppComponent.viewabilityProvider(appComponent), AppComponent.mainLooperProvider(appComponent), AppComponent.attributionProvider(appComponent));
        this.webViewSignalSourceProvider = new WebViewSignalSourceFactory(this.adViewContextProvider, SharedExecutorFactory.create());
        this.requestConfigSignalSourceProvider = new RequestConfigSignalSourceFactory(this.requestConfigs);
        // The publisher info factory is kept in a local and given straight to the publisher signal
        // source.
        PublisherInfoFactory publisherInfoFactory = new PublisherInfoFactory(configModule);
        this.publisherInfoProvider = publisherInfoFactory;
        this.publisherSignalSourceProvider = new PublisherSignalSourceFactory(publisherInfoFactory);
        this.batterySignalSourceProvider = new BatterySignalSourceFactory(AppComponent.contextProvider(appComponent), SharedExecutorFactory.create());
        this.adViewSignalSourceProvider = new AdViewSignalSourceFactory(this.adViewHolderProvider, this.adViewManagerProvider, AppComponent.contextProvider(appComponent));
        this.extrasSignalSourceProvider = new ExtrasSignalSourceFactory(this.extrasProvider);
        this.networkSignalSourceProvider = new NetworkSignalSourceFactory(SharedExecutorFactory.create(), this.configProvider, AppComponent.scheduledExecutorProvider(appComponent), AppComponent.backgroundHandlerProvider(appComponent));
        this.memorySignalSourceProvider = new MemorySignalSourceFactory(SharedExecutorFactory.create(), AppComponent.contextProvider(appComponent));
        // Connectivity state is wrapped once and read by the connectivity signal source.
        this.connectivityStateProvider = CachingProvider.wrap(new ConnectivityStateFactory(AppComponent.connectivityProvider(appComponent), AppComponent.contextProvider(appComponent), SharedExecutorFactory.create()));
        this.connectivitySignalSourceProvider = new ConnectivitySignalSourceFactory(this.connectivityStateProvider, SharedExecutorFactory.create());
        this.topicsSignalSourceProvider = new TopicsSignalSourceFactory(SharedExecutorFactory.create(), AppComponent.contextProvider(appComponent), AppComponent.scheduledExecutorProvider(appComponent), AppComponent.topicsProvider(appComponent));
        this.localeSignalSourceProvider = new LocaleSignalSourceFactory(SharedExecutorFactory.create(), AppComponent.contextProvider(appComponent));
        this.timeZoneSignalSourceProvider = new TimeZoneSignalSourceFactory(SharedExecutorFactory.create());
        this.consentSignalSourceProvider = new ConsentSignalSourceFactory(AppComponent.consentProvider(appComponent), SharedExecutorFactory.create(), AppComponent.contextProvider(appComponent));
        this.buildSignalSourceProvider = new BuildSignalSourceFactory(SharedExecutorFactory.create());
        this.browserSignalSourceProvider = new BrowserSignalSourceFactory(AppComponent.browserSettingsProvider(appComponent));
        this.installSignalSourceProvider = new InstallSignalSourceFactory(SharedExecutorFactory.create(), AppComponent.packageInfoProvider(appComponent));
        // The viewability tracker is built here for the environment signal source below, and the
        // constructor later passes it to RTB viewability.
        this.viewabilityTrackerProvider = CachingProvider.wrap(new ViewabilityTrackerFactory(AppComponent.viewabilityProvider(appComponent)));
        this.environmentSignalSourceProvider = new EnvironmentSignalSourceFactory(SharedExecutorFactory.create(), AppComponent.clockProvider(appComponent), this.requestConfigProvider, AppComponent.inspectorProvider(appComponent), this.adViewContextProvider, this.configProvider, this.viewabilityTrackerProvider, AppComponent.viewabilityProvider(appComponent), AppComponent.debugSettingsProvider(appComponent));
        this.audioSignalSourceProvider = new AudioSignalSourceFactory(SharedExecutorFactory.create(), AppComponent.contextProvider(appComponent));
        // Assigns the field and keeps a ConstantProvider-typed local; ofNullable is used, so the
        // params module passed in may be null.
        ConstantProvider paramsInstance = (ConstantProvider) (this.paramsProvider = ConstantProviders.ofNullable(paramsModule));
        this.paramsSignalSourceProvider = new ParamsSignalSourceFactory(paramsInstance);
    }
}
