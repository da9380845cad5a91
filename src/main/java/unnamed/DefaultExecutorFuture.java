/*
 * Builds an AbstractDelegateService around the executor returned by ExecutorsCompat.asExecutor.
 */
package unnamed;

public final class DefaultExecutorFuture
    extends AbstractDelegateService
    implements Lifecycle
{
  public DefaultExecutorFuture(ContextProvider2 contextProvider) {
    super(ExecutorsCompat.asExecutor());
  }
}
