package unnamed;

/** {@link Runnable} that passes a reason to the service host's handler. */
public final class ReportTask implements Runnable {

  public final ServiceHost serviceHost;

  public final String reason;

  public ReportTask(ServiceHost serviceHost, String reason) {
    this.serviceHost = serviceHost;
    this.reason = reason;
  }

  @Override
  public final void run() {
    // Reads the handler when run, not when the task was constructed.
    serviceHost.handler.report(this.reason);
  }
}
