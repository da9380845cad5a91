/*
 * Wraps an internal Dispatcher as a future: each listener is registered for its DONE event, the
 * future is done once the dispatcher has a result, and cancel completes it with null.
 */
package unnamed;

/**
 * Future-Wrapper um ein Result-Future
 */
public final class ResultFuture extends FutureBase {

  public final Dispatcher dispatcher = new Dispatcher();

  @Override
  public FutureBase addListener(Listener listener) {
    Dispatcher dispatcher = this.dispatcher;
    ListenerCallback callback = new ListenerCallback(this, listener);
    dispatcher.addListener(DispatchEvent.DONE, callback);
    return this;
  }

  @Override
  public boolean isDone() {
    return dispatcher.hasResult();
  }

  public void cancel() {
    dispatcher.complete(null);
  }
}
