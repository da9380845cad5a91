/*
 * Builds a new PPx8 from four injected providers on every zzb call, passing their results in a
 * fixed constructor order.
 */
package unnamed;

/**
 * Factory that builds a {@link PPx8} from four providers.
 */
public final class ProviderBackedFactory
    implements
        nq1 {
  public final DependencyProvider nameProvider;
  public final DependencyProvider configProvider;
  public final DependencyProvider entitiesProvider;
  public final DependencyProvider analyticsProvider;

  public ProviderBackedFactory(
      DependencyProvider nameProvider,
      DependencyProvider configProvider,
      DependencyProvider entitiesProvider,
      DependencyProvider analyticsProvider) {
    this.nameProvider = nameProvider;
    this.configProvider = configProvider;
    this.entitiesProvider = entitiesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final Object zzb() {
    // The name and entities providers are cast to concrete types and read through ssx28, while the
    // other two use zzb. A provider of any other type throws ClassCastException here.
    return new PPx8(
        ((x2P8P) nameProvider).ssx28(),
        (aPxx8xPx) configProvider.zzb(),
        ((xsass28s) entitiesProvider).ssx28(),
        (AnalyticsProvider) analyticsProvider.zzb());
  }
}
