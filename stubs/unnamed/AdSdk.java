// Part of the stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): loads
// finish on the main looper with a plain ad; there is no network, no paid event and no click.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class AdSdk {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdSdk() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
