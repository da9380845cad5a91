package unnamed;

/**
 * No op implementation of {@link LifecycleListener}
 */
public class NoOpLifecycleListener implements LifecycleListener {
  /**
   * Every callback returns at once, so any call order is harmless.
   */
  @Override
  public void onStart() {
    // no op
  }

  @Override
  public void onDestroy() {
    // no op
  }

  @Override
  public void onStop() {
    // no op
  }
}
