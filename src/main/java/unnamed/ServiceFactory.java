/*
 * Supplier that builds a new ComponentImpl on every get call, pulling a Context, ServiceConfig and
 * ClientInfo from its three providers.
 */
package unnamed;

import android.content.Context;

/** Factory for creating a {@link ComponentImpl}. */
public final class ServiceFactory implements Supplier {

  public final DependencyProvider contextProvider;
  public final DependencyProvider configProvider;
  public final DependencyProvider clientInfoProvider;

  public ServiceFactory(
      DependencyProvider contextProvider,
      DependencyProvider configProvider,
      DependencyProvider clientInfoProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public final Object get() {
    // Providers are read in argument order, each cast to the type ComponentImpl expects; a wrong
    // type throws ClassCastException.
    return new ComponentImpl(
        (Context) contextProvider.get(),
        (ServiceConfig) configProvider.get(),
        (ClientInfo) clientInfoProvider.get());
  }
}
