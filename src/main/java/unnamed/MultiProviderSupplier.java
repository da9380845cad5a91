/*
 * Assembles a ServiceBundle from the values of several DependencyProviders. Each get call builds a
 * new bundle, ProviderState and Validator, while the DefaultHandler it passes in is the same
 * shared instance every time.
 */
package unnamed;

import android.content.Context;

public final class MultiProviderSupplier implements Supplier {
    public final DependencyProvider provider1;
    public final DependencyProvider provider2;
    public final DependencyProvider provider3;

    public final DependencyProvider provider4;
    public final DependencyProvider provider5;

    public final DependencyProvider provider6;
    public final DependencyProvider provider7;

    public MultiProviderSupplier(
        DependencyProvider provider1,
        DependencyProvider provider2,
        DependencyProvider provider3,
        DependencyProvider provider4,
        DependencyProvider provider5,
        DependencyProvider provider6,
        DependencyProvider provider7) {
      
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
    }
  
    @Override
    public final Object get() {
      // provider1 must be a ContextHolder; any other type fails here with a ClassCastException.
      final Context appContext = ((ContextHolder) provider1).getContext();
      Object coreConfig = provider2.get();
      Object auxConfig = provider3.get();
      ProviderState state = new ProviderState();
      // provider5 must be a ResourceSupplier, or this cast throws.
      ResourceValue resource = ((ResourceSupplier) provider5).get();
      CommonHandler handler = DefaultHandler.instance;
      // The shared handler is registered on every get call, before the bundle that holds it is
      // returned.
      Registry.register(handler);
      // The values from provider2 and provider3 are cast to CoreConfig and AuxConfig only here, so
      // a wrong type surfaces as a ClassCastException at this point.
      return new ServiceBundle(
          appContext,
          (CoreConfig) coreConfig,
          (AuxConfig) auxConfig,
          state,
          resource,
          handler,
          new Validator());
    }
}
