/*
 * LifecycleListener whose onEvent does nothing, for callers that need a listener but no reaction.
 */
package unnamed;

public final class NoOpListener implements LifecycleListener {
    @Override
    public final void onEvent() {
    }
}
