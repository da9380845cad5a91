/*
 * Turns the outcome of a service connection attempt into either a failure callback or a silent
 * success, based on the error code captured at construction.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionResultCallback extends PendingOperation {
    public final int errorCode;
    public final Bundle extras;
    public final ServiceConnectionClient client;

    public ConnectionResultCallback(ServiceConnectionClient client, int errorCode, Bundle extras) {
        super(client, Boolean.TRUE);
        this.client = client;
        this.errorCode = errorCode;
        this.extras = extras;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResult(Object result) {
        if (this.errorCode == 0) {
            boolean isServiceAvailable = isServiceAvailable();
            if (!isServiceAvailable) {
                ServiceConnectionClient.resetState(this.client, 1, null);
                onFailure(new ConnectionResult(8, null));
                return;
            }
            return;
        }
        ServiceConnectionClient.resetState(this.client, 1, null);
        onFailure(new ConnectionResult(this.errorCode, this.extras != null ? (PendingIntent) this.extras.getParcelable("pendingIntent") : null));
    }

    public abstract void onFailure(ConnectionResult connectionResult);

    public abstract boolean isServiceAvailable();
}
