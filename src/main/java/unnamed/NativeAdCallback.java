package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The app's side of a native ad request: the ad, or null when there is none, goes to onAdLoaded
 * while isActive() says the screen is alive.
 */
public interface NativeAdCallback {

    void onAdLoaded(NativeAd ad);

    boolean isActive();

    default void onAdClicked() {
    }

    default void onAdFailed() {
    }
}
