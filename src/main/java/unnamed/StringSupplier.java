package unnamed;

/**
 * Supplies the request context's signals, which must not be null.
 */
public final class StringSupplier implements Supplier {

  public final AdRequestContext requestContext;

  public StringSupplier(AdRequestContext requestContext) {
    this.requestContext = requestContext;
  }

  @Override
  public final Object get() {
    final String signals = requestContext.getSignals();
    // Null signals fail here instead of reaching the caller. Each call reads the context again.
    NullChecks.checkNotNull(signals);
    return signals;
  }

}
