// Stand-in for the Google Mobile Ads SDK's AppOpenAd (an ad service, not rebuilt here).
package unnamed;

import android.app.Activity;

public final class OpenScreenAd extends FullScreenAd {
    public static void load(Activity activity, String adUnitId, AdRequest request, LoadCallback callback) {
        AdSdk.post(() -> callback.onLoaded(new OpenScreenAd()));
    }
}
