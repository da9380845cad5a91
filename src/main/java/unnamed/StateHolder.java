/*
 * Coordinates one waiter with one completion signal through the atomically updated _state field.
 * Null means idle, the locked marker means initialized with neither waiter nor signal, the resumed
 * marker means a signal arrived before anyone waited, and a ResultReceiver means a caller is
 * parked in awaitResult. tryInitialize moves null to locked, awaitResult parks a receiver,
 * notifyCompletion records the signal or resumes the parked receiver with the unit value, and
 * clearState resets to null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class StateHolder extends ResultHolderBase {
    private volatile Object _state;
    public static final AtomicReferenceFieldUpdater STATE_UPDATER;

    public static final AtomicReferenceFieldUpdater getStateUpdater() {
        return STATE_UPDATER;
    }

    public ResultCallback[] clearState(Completion completion) {
        STATE_UPDATER.set(this, (Object) null);
        return ResultCallbacks.EMPTY;
    }

    @Override
    public ResultCallback[] takeHandlers(Object owner) {
        return clearState((Completion) owner);
    }

    public final void notifyCompletion() {
        AtomicReferenceFieldUpdater updater = STATE_UPDATER;

        while (true) {
            Object state = updater.get(this);
            // Not initialized or already cleared, so there is nothing to notify.
            if (state == null) {
                return;
            }

            // A signal is already recorded; another one is absorbed.
            if (state == StateMarkers.resumedMarker()) {
                return;
            }

            // No waiter yet, so the signal is stored as the resumed marker for a later awaitResult
            // or tryAcquire; a lost CAS loops and re-reads.
            if (state == StateMarkers.lockedMarker()) {
                if (STATE_UPDATER.compareAndSet(this, state, StateMarkers.resumedMarker())) {
                    return;
                }
            } else if (STATE_UPDATER.compareAndSet(this, state, StateMarkers.lockedMarker())) {
                // The state is a parked receiver; swapping it back to locked first means only one
                // notifier resumes it.
                ResultCallback receiver = (ResultReceiver) state;
                ResultFactory.Value companion = ResultFactory.VALUE;
                receiver.resume(ResultFactory.of(UnitValue.INSTANCE));
                return;
            }
        }
    }

    public final boolean tryAcquire() {
        // Resets to locked whatever was there and reports whether a signal had been recorded; the
        // non-null check requires tryInitialize to have run.
        Object previous = STATE_UPDATER.getAndSet(this, StateMarkers.lockedMarker());
        NullChecks.checkNotNull(previous);
        return previous == StateMarkers.resumedMarker();
    }

    @Override
    public boolean tryComplete(Object obj) {
        return tryInitialize((Completion) obj);
    }

    public final Object awaitResult(ResultCallback callback) {
        ResultReceiver receiver = new ResultReceiver(CallbackWrapper.wrap(callback), 1);
        receiver.initialize();

        // If the state is not the locked marker, resume immediately with the unit value
        if (!getStateUpdater().compareAndSet(this, StateMarkers.lockedMarker(), receiver)) {
            ResultFactory.Value companion = ResultFactory.VALUE;
            receiver.resume(ResultFactory.of(UnitValue.INSTANCE));
        }

        Object result = receiver.await();
        if (result == SuspendMarkers.suspended()) {
            ContinuationChecksKt.ensureFrame(callback);
        }

        // The suspended marker is passed through so the caller suspends; any other outcome is
        // reported as the unit value.
        return result == SuspendMarkers.suspended() ? result : UnitValue.INSTANCE;
    }

    public boolean tryInitialize(Completion callback) {
        // Already initialized, so the call returns false and leaves the state untouched.
        if (STATE_UPDATER.get(this) != null) {
            return false;
        }
        STATE_UPDATER.set(this, StateMarkers.lockedMarker());
        return true;
    }

    static {
        // newUpdater needs _state to stay a volatile Object field of this class.
        STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "_state");
    }
}
