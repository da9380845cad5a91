/*
 * When run, fetches advertising ID info for the stored context and passes it to the listener. If
 * one of the three caught exception types occurs instead, it reports that to the listener and then
 * logs it.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

public final class AdvertisingIdTask implements Runnable {

    public final Context context;
    public final AdvertisingIdListener listener;

    public AdvertisingIdTask(
        ServiceProvider provider,
        Context context,
        AdvertisingIdListener listener
    ) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            AdvertisingIdClient.AdvertisingIdInfo info = AdvertisingIdClient.getAdvertisingIdInfo(context);

            listener.onSuccess(info);

        } catch (IOException | IllegalStateException | AdvertisingException e) {
            // The listener is told first and the error is logged second; any other exception type
            // escapes run uncaught.
            listener.onFailure(e);
            AdLogger.logError("Exception while getting advertising Id info", e);
        }
    }
}
