// Part of the stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): a full
// screen ad whose show() reports shown and the impression, then dismissed on the main looper.
package unnamed;

import android.app.Activity;

public abstract class FullScreenAd {
    private ContentCallback contentCallback;

    public void setContentCallback(ContentCallback callback) {
        this.contentCallback = callback;
    }

    public void setOnPaidEventListener(AdEventListener listener) {
    }

    public void show(Activity activity) {
        ContentCallback callback = contentCallback;
        if (callback == null) {
            return;
        }
        callback.onShown();
        callback.onImpression();
        AdSdk.post(callback::onDismissed);
    }

    public abstract static class LoadCallback {
        public abstract void onLoaded(Object ad);

        public abstract void onFailed(AdLoadError error);
    }
}
