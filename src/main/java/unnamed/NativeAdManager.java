/*
 * Starts loading one native ad through Google Mobile Ads as soon as it is constructed and hands
 * the ad to a registered NativeAdCallback. onNativeAdLoaded stores the ad and its load time, then
 * calls handleLoadedAd, which either delivers the ad to an active callback or answers with null
 * and drops the callback. setAdCallback can attach a callback before or after the ad arrives. The
 * shared AdListener tracks the loading flag, clears loadedAd on click, impression, close, dismiss
 * and expiry, and reports clicks and impressions through AdManager and the ImagePdfUtils shown and
 * clicked flags. Paid events go to Facebook App Events as purchases.
 */
package unnamed;

import android.app.Activity;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.math.BigDecimal;
import java.util.Currency;

public final class NativeAdManager implements NativeAd.OnNativeAdLoadedListener {
    /**
     * The ad waiting to be shown; it is null before loading finishes and after any listener event
     * that clears it.
     */
    public NativeAd loadedAd;
    /**
     * Wall-clock milliseconds set in onNativeAdLoaded; isAdAvailable measures freshness from this
     * value.
     */
    public long loadTime;
    /**
     * Receives the ad; it is kept after a successful delivery and cleared whenever it is answered
     * with null.
     */
    public NativeAdCallback adCallback;
    public final AdListener listener;
    public Activity activity;
    public String name;
    public String id;
    public boolean loading;

    public NativeAdManager(
        Activity activity,
        String name,
        String id
    ) {
        // The listener reads name, activity and adCallback through the outer instance when each
        // event fires, so it uses any later values set by setAdCallback.
        this.listener = new AdListener() {
            public static final void reportPaidEvent(Activity activity, AdValue event) {
                // Converts micros to currency units, so 1,500,000 micros becomes 1.5; dividing by
                // a power of ten always terminates, so no rounding mode is needed.
                BigDecimal blv = (new BigDecimal(event.getValueMicros()))
                        .divide(new BigDecimal("1000000.0"));
                AppEventsLogger.newLogger(activity)
                        .logPurchase(blv, Currency.getInstance(event.getCurrencyCode()));
            }

            @Override
            public void onAdClicked() {
                AdLog.INSTANCE.log("原生", "点击" + NativeAdManager.this.name);
                // A click consumes the ad, so it is not handed out again.
                loadedAd = null;
                ImagePdfUtils.INSTANCE.setNativeAdClicked(true);
                // Clicks are tracked and passed on only once this flag is set, and onAdImpression
                // sets it.
                if (ImagePdfUtils.INSTANCE.getNativeAdShown()) {
                    String aid = NativeAdManager.this.name;
                    if (aid != null) {
                        AdManager.INSTANCE.trackAdEvent(aid, true);
                    }

                    NativeAdCallback callback = NativeAdManager.this.adCallback;
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                }

            }

            @Override
            public void onAdDismissed() {
                loadedAd = null;
            }

            @Override
            public void onAdClosed() {
                loadedAd = null;
            }

            @Override
            public void onAdExpired() {
                loadedAd = null;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                AdLog.INSTANCE.log("原生", "失败" + error.getMessage());
                // Clearing the loading flag makes isAdAvailable(false) return false from now on;
                // any waiting adCallback is not notified here.
                loading = false;
                loadedAd = null;
            }

            @Override
            public void onAdImpression() {
                AdLog.INSTANCE.log("原生", "展示" + NativeAdManager.this.name);
                // An impression consumes the ad too, and the shown flag it sets is what lets later
                // clicks be tracked.
                loadedAd = null;
                ImagePdfUtils.INSTANCE.setNativeAdShown(true);
                String aid = NativeAdManager.this.name;
                if (aid != null) {
                    // Tracked with false here, where the click path passes true.
                    AdManager.INSTANCE.trackAdEvent(aid, false);
                }

                Activity activity = NativeAdManager.this.activity;
                if (activity != null) {
                    String adName = NativeAdManager.this.name;
                    if (adName != null) {
                        // Passes the same activity and name to AdScreenManager.loadNativeAd, but
                        // only when both are non-null.
                        AdScreenManager.INSTANCE.loadNativeAd(activity, adName);
                    }
                }

            }

            @Override
            public void onAdLoaded() {
                AdLog.INSTANCE.log("原生", "成功" + NativeAdManager.this.name);
                loading = false;
                // The paid-event hook is attached only if onNativeAdLoaded has already stored the
                // ad; the activity field is read when a paid event fires.
                NativeAd ad = loadedAd;
                if (ad != null) {
                    ad.setOnPaidEventListener(paidEvent -> reportPaidEvent(activity, paidEvent));
                }

            }
        };
        this.activity = activity;
        this.name = name;
        this.id = id;
        AdLog.INSTANCE.log("加载原生", this.name + "::" + this.id);
        // Stays true until onAdLoaded or onAdFailedToLoad, so isAdAvailable treats a pending load as
        // available.
        this.loading = true;
        // Starts the request at once; this object receives the ad through onNativeAdLoaded, and
        // the listener gets the lifecycle events.
        new AdLoader.Builder(this.activity, this.id)
                .forNativeAd(this)
                .withAdListener(this.listener).build()
                .loadAd((new AdRequest.Builder()).build());
    }

    public final void handleLoadedAd() {
        NativeAdCallback callback = adCallback;
        // Delivery needs a stored ad and a callback that reports itself active; the callback is
        // kept afterwards so the listener can forward a later click.
        if (loadedAd != null && callback != null && callback.isActive()) {
            callback.onAdLoaded(loadedAd);
            return;
        }

        // Otherwise any callback present is answered with null and dropped, while loadedAd stays
        // in place for a later callback.
        if (callback != null) {
            callback.onAdLoaded(null);
        }
        adCallback = null;
    }

    public final void setAdCallback(
        Activity activity,
        String name,
        NativeAdCallback adCallback,
        String id
    ) {
        // These replace the values the listener reads; a load already started with the
        // constructor's id is not restarted.
        this.activity = activity;
        this.name = name;
        this.id = id;
        this.adCallback = adCallback;
        // A stored ad goes to handleLoadedAd at once. Without one, an active callback waits for
        // onNativeAdLoaded and an inactive one gets null immediately.
        if (loadedAd != null) {
            this.handleLoadedAd();
        } else {
            if (adCallback != null && !adCallback.isActive()) {
                adCallback.onAdLoaded(null);
                this.adCallback = null;
            }

        }
    }

    // A loaded ad counts as usable for 2,500,000 ms after loading.
    public final boolean isAdAvailable(boolean requireLoaded) {
        // With requireLoaded, the load must be finished and the ad fresh. Otherwise a load still
        // running counts as available too.
        return requireLoaded ? !this.loading && loadedAd != null && System.currentTimeMillis() - this.loadTime <= 2500000L : this.loading || loadedAd != null && System.currentTimeMillis() - this.loadTime <= 2500000L;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The ad and time must be stored before handleLoadedAd runs, because that method reads
        // loadedAd and loadTime starts the freshness window.
        this.loadedAd = nativeAd;
        this.loadTime = System.currentTimeMillis();
        this.handleLoadedAd();
    }
}
