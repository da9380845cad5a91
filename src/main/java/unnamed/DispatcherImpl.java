package unnamed;

public final class DispatcherImpl extends Dispatcher {
  public static final DispatcherImpl INSTANCE = new DispatcherImpl();

  /**
   * Dispatches a task for the execution in a pool.
   *
   * @param context task context.
   * @param runnable task to dispatch.
   */
  @Override
  public void dispatch(final CoroutineContext context, final Runnable runnable) {
    // The context is ignored; every task goes to the shared default dispatcher with the configured
    // task mode.
    Dispatchers.defaultDispatcher.dispatchTask(runnable, DispatcherConfig.taskMode, false);
  }

  /**
   * Returns this dispatcher when the requested parallelism reaches the limit, otherwise the
   * parent's limited dispatcher.
   *
   * @param parallelism parallelism of dispatcher.
   * @return a dispatcher.
   */
  @Override
  public Dispatcher limitedParallelism(final int parallelism) {
    // Zero and negative values are rejected before the limit test.
    Preconditions.checkPositive(parallelism);
    // At or above the limit nothing is gained over this dispatcher, so it returns itself.
    if (parallelism >= DispatcherConfig.parallelismLimit) {
      return this;
    }
    return super.limitedParallelism(parallelism);
  }
}
