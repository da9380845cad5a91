/*
 * Wires one dependency graph from an AdRequestConfig and an AppConfig2, and assembles pipelines
 * from it. The constructor builds a provider chain once: four stage singletons go into a map keyed
 * by PipelineStage, that map feeds the session manager factory, whose provider is put into a
 * one-element set, wrapped, and finally consumed by the PipelineResultFactory singleton that
 * getSessionManager reads. buildPipeline instead creates new task objects on every call, pulling
 * context, executors and config-derived values from the factory's providers, and hands a TaskSet
 * of twelve entries to a new Pipeline.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class AppComponent2 extends BaseComponent {

  public final AppComponent2 self = this;

  /**
   * Source of the context module and the executor, clock, analytics and extra-task providers used
   * by both the constructor and buildPipeline.
   */
  public final AdRequestConfig factory;

  public final AppConfig2 config;

  public final DependencyProvider clockProvider;

  public final DependencyProvider configProvider;

  public final DependencyProvider defaultConfigProvider;

  public final DependencyProvider buildUrlProvider;

  public final DependencyProvider httpProvider;

  public final DependencyProvider preProcessProvider;

  public final DependencyProvider combinedProvider;

  public final DependencyProvider sessionManagerProvider;

  public final DependencyProvider sessionSetProvider;

  public final DependencyProvider wrappedProvider;

  public final DependencyProvider pipelineResultProvider;

  public AppComponent2(AdRequestConfig factory, AppConfig2 config, BuilderToken unused) {
    this.factory = factory;
    this.config = config;
    // clockSource is read only here; ClockFactory wraps it so that clockProvider yields the Clock
    // that buildPipeline passes to Pipeline.
    DependencyProvider clockSource = AdRequestConfig.clockSourceProvider(factory);
    this.clockProvider = Providers.singleton(new ClockFactory(clockSource));
    this.configProvider = new AppConfigProvider(config);
    // Each of these four fields holds the step registered under one stage below: combinedProvider
    // has DefaultConfig for GMS_SIGNALS, defaultConfigProvider has BuildUrlStep for BUILD_URL,
    // buildUrlProvider has HttpStep for HTTP and httpProvider has PreProcessStep for PRE_PROCESS.
    this.combinedProvider = Providers.singleton(DefaultConfig.getInstance());
    this.defaultConfigProvider = Providers.singleton(BuildUrlStep.getInstance());
    this.buildUrlProvider = Providers.singleton(HttpStep.getInstance());
    this.httpProvider = Providers.singleton(PreProcessStep.getInstance());
    // Exactly four entries are put, matching the size given to the builder.
    final MapProviderBuilder builder = MapProviders.builder(4);
    builder.put(PipelineStage.GMS_SIGNALS, this.combinedProvider);
    builder.put(PipelineStage.BUILD_URL, this.defaultConfigProvider);
    builder.put(PipelineStage.HTTP, this.buildUrlProvider);
    builder.put(PipelineStage.PRE_PROCESS, this.httpProvider);

    // preProcessProvider holds this whole stage map, not a single step, and is what
    // SessionManagerFactory receives.
    this.preProcessProvider = builder.build();

    final DependencyProvider blockingExecutorProvider = AdRequestConfig.blockingExecutorProvider(factory);

    final TimeSource timeSource = TimeSource.getInstance();

    // The session manager needs config, the blocking executor, the shared TimeSource instance and
    // the stage map, so all of them must be built before this line.
    this.sessionManagerProvider = Providers.singleton(new SessionManagerFactory(
      this.configProvider,
      blockingExecutorProvider,
      timeSource,
      this.preProcessProvider
    ));

    // The set receives only the session manager provider.
    SetProviderBuilder builder2 = SetProviders.builder(0, 1);
    builder2.add(this.sessionManagerProvider);

    this.sessionSetProvider = builder2.build();

    this.wrappedProvider = new WrappedFactory(this.sessionSetProvider);
    final TimeSource timeSource2 = TimeSource.getInstance();
    final DependencyProvider scheduledExecutorProvider = AdRequestConfig.scheduledExecutorProvider(factory);
    // Last link of the chain: through wrappedProvider it depends on every provider built above.
    this.pipelineResultProvider = Providers.singleton(new PipelineResultFactory(timeSource2, scheduledExecutorProvider, this.wrappedProvider));
  }

  @Override
  public final PipelineResult getSessionManager() {
    // The value comes out of the PipelineResultFactory chain and is cast to PipelineResult.
    return (PipelineResult) this.pipelineResultProvider.get();
  }

  @Override
  public final Pipeline buildPipeline() {

    // This context goes to Pipeline itself; each task below fetches the context module again on
    // its own.
    final Context context = AdRequestConfig.contextModule(factory).context();
    Registry.requireNonNull(context);

    // One DefaultHandler instance is shared by every task and by the Pipeline.
    final Handler handler = DefaultHandler.INSTANCE;
    Registry.requireNonNull(handler);

    final AppIdSource appIdSource = new AppIdSource();
    Registry.requireNonNull(handler);

    String appId = IdProvider2.from(this.config);
    // taskA runs a TaskBody for the config's app id, using TimeoutConfig's default value and the
    // factory's scheduled executor.
    TaskFuture taskA = TaskScheduler.schedule(new TaskBody(appIdSource, handler, appId), TimeoutConfig.defaultValue(),
            (ScheduledExecutorService) AdRequestConfig.scheduledExecutorProvider(factory).get(), 0);

    final ContextSource contextSource = new ContextSource();

    ScheduledExecutorService tB2Executor = (ScheduledExecutorService) AdRequestConfig.scheduledExecutorProvider(factory).get();
    Context tB2Context = AdRequestConfig.contextModule(factory).context();
    Registry.requireNonNull(tB2Context);

    TaskFuture taskB = TaskScheduler.scheduleAsync(new TaskBody2(contextSource, tB2Executor, tB2Context),
            (ScheduledExecutorService) AdRequestConfig.scheduledExecutorProvider(factory).get());

    final TaskSource deviceTaskSource = new TaskSource();

    Context tB3Context = AdRequestConfig.contextModule(factory).context();
    Registry.requireNonNull(tB3Context);

    ScheduledExecutorService tB3Executor = (ScheduledExecutorService) AdRequestConfig.scheduledExecutorProvider(factory).get();
    Registry.requireNonNull(handler);

    AppConfig2 config = this.config;
    // taskC reads three values from config through ConfigReader, SpatialAudioUtils and
    // ConfigReader3 before DeviceTaskFactory builds it, and TaskWrapper then binds it to a
    // scheduled executor.
    TaskFuture taskC = TaskWrapper.wrap(
            DeviceTaskFactory.create(deviceTaskSource, tB3Context, tB3Executor, handler, ConfigReader.from(config), SpatialAudioUtils.from(config), ConfigReader3.from(config)),
            (ScheduledExecutorService) AdRequestConfig.scheduledExecutorProvider(factory).get());

    Registry.requireNonNull(handler);

    TaskFuture taskD = TaskScheduler.scheduleDeferred(new TaskBody3(handler),
            (ScheduledExecutorService) AdRequestConfig.scheduledExecutorProvider(factory).get());

    // The marker sits in the task set between taskD and taskE.
    final TaskMarker marker = TaskMarker.INSTANCE;

    Context tC6Context = AdRequestConfig.contextModule(factory).context();
    Registry.requireNonNull(tC6Context);
    String tC6Id = IdProvider2.from(this.config);
    Registry.requireNonNull(handler);

    // taskE takes null first, then the context, the app id and the handler.
    TaskContext taskE = new TaskContext(null, tC6Context, tC6Id, handler);

    final DeviceSource deviceSource = new DeviceSource();
    Registry.requireNonNull(handler);
    Context tF1Context = AdRequestConfig.contextModule(factory).context();
    Registry.requireNonNull(tF1Context);
    TaskFactory taskF = new TaskFactory(deviceSource, handler, tF1Context);

    final ListSource listSource = new ListSource();
    Registry.requireNonNull(handler);

    List tF2List = ListProvider.from(this.config);
    TaskFactory2 taskG = new TaskFactory2(listSource, handler, tF2List);

    final TaskSource packageTaskSource = new TaskSource();
    Registry.requireNonNull(handler);

    AppConfig2 tF3Config = this.config;
    String tF3Name = NameProvider.from(tF3Config);
    PackageInfo tF3PackageInfo = PackageInfoProvider.from(tF3Config);
    // The same ConfigReader value also feeds taskI below.
    int tF3Version = ConfigReader.from(tF3Config);

    TaskFactory3 taskH = new TaskFactory3(packageTaskSource, handler, tF3Name, tF3PackageInfo, tF3Version);

    final TaskSource versionTaskSource = new TaskSource();

    AppConfig2 tF4Config = this.config;
    int tF4Version = ConfigReader.from(tF4Config);
    Context tF4Context1 = AdRequestConfig.contextModule(factory).context();
    Registry.requireNonNull(tF4Context1);
    // taskI needs both the background Executor2 and the scheduled executor.
    Executor2 tF4Executor1 = (Executor2) AdRequestConfig.backgroundExecutorProvider(factory).get();
    ScheduledExecutorService tF4Executor2 = (ScheduledExecutorService) AdRequestConfig.scheduledExecutorProvider(factory).get();
    Registry.requireNonNull(handler);
    String tF4Id = IdProvider2.from(this.config);

    TaskFactory4 taskI = new TaskFactory4(versionTaskSource, tF4Version, tF4Context1, tF4Executor1, tF4Executor2, handler, tF4Id);

    // taskJ is not built here; it comes ready-made from the factory's extra task provider.
    TaskFuture taskJ = (TaskFuture) AdRequestConfig.extraTaskProvider(factory).get();
    String tF5AdId = IdProvider2.from(this.config);

    final IdSource idSource = new IdSource();
    Executor2 tF5Executor1 = (Executor2) AdRequestConfig.backgroundExecutorProvider(factory).get();
    ScheduledExecutorService tF5Executor2 = (ScheduledExecutorService) AdRequestConfig.scheduledExecutorProvider(factory).get();
    Registry.requireNonNull(handler);

    TaskFuture taskK = TaskFactory5.create(tF5AdId, idSource, tF5Executor1, tF5Executor2, handler);

    // Twelve entries in total, the marker included.
    TaskSet tasks = TaskSet.of(taskA, taskB, taskC, taskD, marker, taskE, taskF, taskG, taskH, taskI, taskJ, taskK);

    // clockProvider is the only constructor-built provider that buildPipeline uses.
    Clock clock = (Clock) this.clockProvider.get();
    AnalyticsProvider analyticsProvider = (AnalyticsProvider) AdRequestConfig.analyticsProvider(factory).get();

    Pipeline pipeline = new Pipeline(context, handler, tasks, clock, analyticsProvider);

    return pipeline;
  }
}
