/*
 * Operation that removes a measurement event listener from the session held by a SessionWrapper,
 * with true passed to the parent constructor alongside the session.
 */
package unnamed;

import android.os.RemoteException;

public final class UnregisterMeasurementListener extends UnregisterOperation {
   public final SessionWrapper session;
   public final MeasurementListener listener;

   public UnregisterMeasurementListener(SessionWrapper session, MeasurementListener listener) {
      super(session, true);
      this.session = session;
      this.listener = listener;
   }

   /**
    * Unwraps the session, runs it through NullChecks.checkNotNull, then unregisters the listener;
    * a RemoteException from that call propagates to the caller.
    */
   @Override
   public final void unregister() throws RemoteException {
      ((MeasurementSession)NullChecks.checkNotNull(SessionWrapper.unwrap(this.session))).unregisterOnMeasurementEventListener(this.listener);
   }
}
