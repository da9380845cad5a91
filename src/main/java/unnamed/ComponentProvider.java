/*
 * Holds fifteen dependency providers and, on each get call, assembles a new AssembledComponent
 * from them. Most providers are asked for their value through get and cast to the parameter type,
 * but the context, config, component-holder and signal providers are cast to module interfaces and
 * queried directly, so the objects passed for those four must implement ContextModule,
 * ConfigModule, ComponentHolder and SignalModule or get fails with a ClassCastException. The
 * handler always comes from DefaultHandler.INSTANCE rather than from a provider.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ComponentProvider implements Supplier {

  public final DependencyProvider contextProvider;
  public final DependencyProvider blockingExecutorProvider;
  public final DependencyProvider executorProvider;
  public final DependencyProvider scheduledExecutorProvider;
  public final DependencyProvider configProvider;
  public final DependencyProvider componentHolderProvider;
  public final DependencyProvider eventReporterProvider;
  public final DependencyProvider stateTrackerProvider;
  public final DependencyProvider viewProvider;
  public final DependencyProvider webContextProvider;
  public final DependencyProvider clockProvider;
  public final DependencyProvider trackingHelperProvider;
  public final DependencyProvider trackingOptionsProvider;
  public final DependencyProvider clockSourceProvider;
  public final DependencyProvider signalProvider;

  /**
   * Arguments are stored purely by position, provider1 as context through provider15 as signals,
   * so callers must pass them in that exact order, since the shared parameter type cannot catch a
   * swap.
   */
  public ComponentProvider(
          final DependencyProvider provider1, final DependencyProvider provider2,
          final DependencyProvider provider3, final DependencyProvider provider4,
          final DependencyProvider provider5, final DependencyProvider provider6,
          final DependencyProvider provider7, final DependencyProvider provider8,
          final DependencyProvider provider9, final DependencyProvider provider10,
          final DependencyProvider provider11, final DependencyProvider provider12,
          final DependencyProvider provider13, final DependencyProvider provider14,
          final DependencyProvider provider15
  ) {
    this.contextProvider = provider1;
    this.blockingExecutorProvider = provider2;
    this.executorProvider = provider3;
    this.scheduledExecutorProvider = provider4;
    this.configProvider = provider5;
    this.componentHolderProvider = provider6;
    this.eventReporterProvider = provider7;
    this.stateTrackerProvider = provider8;
    this.viewProvider = provider9;
    this.webContextProvider = provider10;
    this.clockProvider = provider11;
    this.trackingHelperProvider = provider12;
    this.trackingOptionsProvider = provider13;
    this.clockSourceProvider = provider14;
    this.signalProvider = provider15;
  }

  @Override
  public final Object get() {
    Context context = ((ContextModule) this.contextProvider).context();
    Handler handler = DefaultHandler.INSTANCE;
    Registry.requireNonNull(handler);
    // Argument order here must match the AssembledComponent constructor, and each get call yields
    // a distinct instance, so callers that want one shared component must cache it themselves.
    return new AssembledComponent(
            context,
            handler,
            (Executor) this.executorProvider.get(),
            (ScheduledExecutorService) this.scheduledExecutorProvider.get(),
            ((ConfigModule) this.configProvider).config(),
            ((ComponentHolder) this.componentHolderProvider).component(),
            (EventReporter) this.eventReporterProvider.get(),
            (StateTracker) this.stateTrackerProvider.get(),
            (View) this.viewProvider.get(),
            (WebContext) this.webContextProvider.get(),
            (ClockProvider) this.clockProvider.get(),
            (TrackingHelper) this.trackingHelperProvider.get(),
            // 此处直接新建实例，不使用 trackingOptionsProvider
            new DefaultTrackingOptions(),
            (Clock) this.clockSourceProvider.get(),
            ((SignalModule) this.signalProvider).signals()
    );
  }
}
