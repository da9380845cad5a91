/*
 * Turns a failed client connection into an error on the result sink, while holding the owner's
 * lock.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureHandler implements ClientConnection.ConnectionFailedListener {
   public final ConnectionOwner owner;
   public final ResultSink callback;

   public ConnectionFailureHandler(ConnectionOwner owner, ResultSink callback) {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void onConnectionFailed(ConnectionResult connectionResult) {
      // Every failure yields the same message, because the ConnectionResult's details are not
      // passed on; the lock orders this write with other code that locks on the same object.
      synchronized (ConnectionOwner.lockOf(this.owner)) {
         this.callback.setError(new RuntimeException("Connection failed."));
      }
   }
}
