// Stand-in for the Google Mobile Ads SDK's AdLoader (an ad service, not rebuilt here): loadAd
// hands one plain NativeAd to the listener on the main looper, then reports the load.
package unnamed;

import android.content.Context;

public final class NativeAdLoader {
    private final NativeAd.OnLoadedListener onLoaded;
    private final AdScreenListener listener;

    private NativeAdLoader(NativeAd.OnLoadedListener onLoaded, AdScreenListener listener) {
        this.onLoaded = onLoaded;
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdSdk.post(() -> {
            onLoaded.onAdLoaded(new NativeAd(listener));
            listener.onAdSuccess();
        });
    }

    public static final class Builder {
        private NativeAd.OnLoadedListener onLoaded;
        private AdScreenListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnLoadedListener onLoaded) {
            this.onLoaded = onLoaded;
            return this;
        }

        public Builder withAdListener(AdScreenListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(onLoaded, listener);
        }
    }
}
