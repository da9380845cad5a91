package unnamed;

/**
 * A factory for creating {@link Interceptor} instances, present only while the gated flag is on.
 */
public final class FeatureGatedFactory implements Supplier {
  public final DependencyProvider clientConfigProvider;

  public FeatureGatedFactory(DependencyProvider clientConfigProvider) {
    this.clientConfigProvider = clientConfigProvider;
  }

  @Override
  public final Object get() {
    ClientConfig clientConfig = (ClientConfig) clientConfigProvider.get();
    // The flag is read on every get(), so each call may yield a present or empty Maybe. Either
    // result is registered and returned.
    Maybe interceptor =
        (Boolean) FeatureToggles.getInstance().getBoolean(Flags.GATED_FLAG)
            ? Maybe.of(
                new Interceptor(clientConfig, DefaultHandler.INSTANCE))
            : Maybe.empty();
    Registry.register(interceptor);
    return interceptor;
  }
}
