/*
 * Lifecycle service whose base class receives a delegate from DelegateFactory.create().
 */
package unnamed;

public final class DefaultTaskHolder extends AbstractDelegateService implements Lifecycle {
    public DefaultTaskHolder(ServiceComponent component) {
        super(DelegateFactory.create());
    }
}
