/*
 * Bridges lifecycle callbacks to a session handle so the session is finished at most once,
 * whichever of a status report or completion arrives first, while release is forwarded straight
 * through.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleShotDispatcher implements LifecycleListener {
    public final SessionHandle session;
    /**
     * Only the caller whose compareAndSet flips this from false succeeds, so concurrent callbacks
     * cannot finish the session twice.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean finished = new AtomicBoolean(false);

    public SingleShotDispatcher(SessionHandle session) {
        this.session = session;
    }

    // Finishes the session only the first time it is called
    public final void runOnce() {
        if (started.compareAndSet(false, true)) {
            session.finish();
        }
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onPaused() {
    }

    @Override
    public final void onStatus(int status) {
        // Set before runOnce, so isFinished reports true after a status even if onDone already
        // finished the session.
        finished.set(true);
        runOnce();
    }

    @Override
    public final void onDone() {
        runOnce();
    }

    public final boolean isFinished() {
        return finished.get();
    }

    @Override
    public final void onRelease() {
        session.release();
    }

    @Override
    public final void onCancel() {
    }
}
