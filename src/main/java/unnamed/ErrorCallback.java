package unnamed;

/** Forwards a received {@link Throwable} to the wrapped handler. */
public final class ErrorCallback extends ThrowableHandler {

  public final ResultHandler handler;

  public ErrorCallback(ResultHandler handler) {
    this.handler = handler;
  }

  @Override
  public void onError(Throwable e) {
    handler.invoke(e);
  }

  @Override
  public Object invoke(Object o) {
    // Any argument that is not a Throwable throws ClassCastException. The result is always
    // UnitValue.INSTANCE.
    onError((Throwable) o);
    return UnitValue.INSTANCE;
  }
}
