package unnamed;

import android.os.RemoteException;

/**
 * Forwards a message's payload to the delegate and logs remote failures.
 */
public final class SafeCallback implements MessageListener {

  public final MessageHandler delegate;

  public final ErrorReporter errorReporter;

  public final Scheduler scheduler;

  public SafeCallback(
      Scheduler scheduler,
      MessageHandler delegate,
      ErrorReporter errorReporter) {
    this.scheduler = scheduler;
    this.delegate = delegate;
    this.errorReporter = errorReporter;
  }

  /**
   * Passes the message's payload to the delegate.
   * @param message A message.
   */
  @Override
  public final void onMessage(Message message) {
    try {
      // Only RemoteException is caught. Any other exception from the delegate propagates to the
      // caller.
      this.delegate.handle(message.getPayload());
    } catch (RemoteException e) {
      // The failure is logged with an empty message and not rethrown, so the caller sees normal
      // completion.
      AdLogger.error("", e);
    }
  }
}
