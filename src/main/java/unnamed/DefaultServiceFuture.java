/*
 * Builds an AbstractDelegateService around the executor returned by ServiceExecutors.asExecutor.
 */
package unnamed;

public final class DefaultServiceFuture
    extends AbstractDelegateService
    implements Lifecycle
{
  public DefaultServiceFuture(ContextProvider2 contextProvider) {
    super(ServiceExecutors.asExecutor());
  }
}
