/*
 * Manages one interstitial ad unit. The constructor requests an ad at once, and the load listener
 * stores the result with its load time. A later load call then shows a ready ad, or reports
 * through an AdDismissCallback that none is available. The constructor, the two listener objects
 * and the public methods all share loadedAd, loading, loadedTime and dismissCallback. Impression,
 * click, failed show and dismissal each set loadedAd to null, so an ad that has been shown is not
 * offered again. Paid events go to onPaidEvent, which logs the revenue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.math.BigDecimal;
import java.util.Currency;

public final class InsertAd  {

    /**
     * Null until a load succeeds; isAdAvailable and notifyCallback treat null as having no ad.
     */
    public InterstitialAd loadedAd;
    public long loadedTime;
    public final InterstitialAdLoadCallback loadListener;
    public final FullScreenContentCallback fullScreenCallback;
    /**
     * Caller waiting for a result; it is cleared after its one onDismissed call.
     */
    public AdDismissCallback dismissCallback;
    public Activity activity;
    public String name;
    public String id;
    public boolean loading;

    public InsertAd( Activity act,  String name,  String id) {
        super();
        Intrinsics.checkNotNullParameter(act, "activity");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(id, "");
        this.loadListener = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd it) {
                Intrinsics.checkNotNullParameter(it, "");
                AdLog.INSTANCE.log("", "" + InsertAd.this.name);
                // Clears loading before notifyCallback so the waiting caller sees a finished load,
                // and attaches both listeners before any show can happen.
                InsertAd.this.loading = false;
                InsertAd.this.loadedAd = it;
                InsertAd.this.loadedTime = System.currentTimeMillis();
                it.setFullScreenContentCallback(InsertAd.this.getFullScreenCallback());
                it.setOnPaidEventListener(InsertAd.this.getPaidEventListener());

                InsertAd.this.notifyCallback();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError it) {
                Intrinsics.checkNotNullParameter(it, "");
                AdLog.INSTANCE.log("", "" + InsertAd.this.name + "" + it.getMessage());
                InsertAd.this.loading = false;
                InsertAd.this.loadedAd = null;
                // Still notifies, so a pending caller receives onDismissed(false) rather than
                // staying pending.
                InsertAd.this.notifyCallback();
            }

        };

        this.fullScreenCallback = new FullScreenContentCallback() {
            @Override
            public void onAdImpression() {
                InsertAd.this.loadedAd = null;
            }

            @Override
            public void onAdShowedFullScreenContent() {
                AdLog.INSTANCE.log("", "" + InsertAd.this.name);
                ImagePdfUtils.INSTANCE.setInsertAdShowing(true);
                String name = InsertAd.this.name;
                if (name != null) {
                    AdManager.INSTANCE.trackAdEvent(name, false);
                }

                Activity act = InsertAd.this.activity;
                if (act != null) {
                    name = InsertAd.this.name;
                    if (name != null) {
                        // Uses the activity and name from the latest load call; both are
                        // null-checked because they are mutable fields.
                        AdScreenManager.INSTANCE.loadInsertAd(act, name);
                    }
                }

            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError it) {
                Intrinsics.checkNotNullParameter(it, "");
                InsertAd.this.loadedAd = null;
                // A failed show drops both the ad and the pending callback without notifying the
                // callback.
                InsertAd.this.dismissCallback = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                ImagePdfUtils.INSTANCE.setInsertAdShowing(false);
                InsertAd.this.loadedAd = null;
            }

            @Override
            public void onAdClicked() {
                AdLog.INSTANCE.log("", "" + InsertAd.this.name);
                InsertAd.this.loadedAd = null;
                ImagePdfUtils.INSTANCE.setInsertAdClicked(true);
                String name = InsertAd.this.name;
                if (name != null) {
                    AdManager.INSTANCE.trackAdEvent(name, true);
                }


                if (InsertAd.this.dismissCallback != null) {
                    InsertAd.this.dismissCallback.onAdClicked();
                }

            }
        };
        // Captures the constructor's activity, not any later activity passed to load.
        this.paidEventListener = ps -> onPaidEvent(act, ps);
        this.activity = act;
        this.name = name;
        this.id = id;
        AdLog.INSTANCE.log("", name + ":::" + id);
        // Set before the request starts, so isAdAvailable(false) reports true until a load
        // callback arrives.
        this.loading = true;
        AdRequest request = (new AdRequest.Builder()).build();
        Intrinsics.checkNotNullExpressionValue(request, "build(...)");
        InterstitialAd.load(act, id, request, this.loadListener);
    }


    public final OnPaidEventListener paidEventListener;

    /**
     * Revenue arrives in micros, so dividing by one million gives currency units: 1,500,000 micros
     * becomes 1.5 in the ad's currency code. That amount is logged as a purchase.
     */
    public static final void onPaidEvent(Activity activity, AdValue adValue) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adValue, "adValue");
        AppEventsLogger.newLogger(activity)
                .logPurchase((new BigDecimal(adValue.getValueMicros()))
                .divide(new BigDecimal("1000000.0")), Currency.getInstance(adValue.getCurrencyCode()));
    }

    /**
     * With requireLoaded true, only a finished, non-null, unexpired ad counts. With false, a load
     * still in progress also counts: loading with no ad returns true, while an ad loaded 2,600,000
     * ms ago with no load running returns false.
     */
    public final boolean isAdAvailable(boolean requireLoaded) {
        // A loaded ad is treated as expired 2,500,000 ms after it was loaded.
        if (requireLoaded) {
            if (this.loading || this.loadedAd == null || System.currentTimeMillis() - this.loadedTime > 2500000L) {
                return false;
            }
        } else if (!this.loading && (this.loadedAd == null || System.currentTimeMillis() - this.loadedTime > 2500000L)) {
            return false;
        }

        return true;
    }

    /**
     * With both an ad and a caller, tells the caller true, clears it, then shows the ad on the
     * stored activity. With only a caller, tells it false and clears it. With no caller, does
     * nothing.
     */
    public final void notifyCallback() {
        if (loadedAd != null && this.dismissCallback != null) {
            this.dismissCallback.onDismissed(true);

            this.dismissCallback = null;
            Activity act = this.activity;
            if (act != null) {
                InterstitialAd ad = this.loadedAd;
                if (ad != null) {
                    ad.show(act);
                    return;
                }
            }
        } else if (this.dismissCallback != null) {
            this.dismissCallback.onDismissed(false);

            this.dismissCallback = null;
        }

    }

    public final void clearCallback() {
        this.dismissCallback = null;
    }

    /**
     * Replaces the stored activity, name, id and callback without starting a new request. A ready
     * ad is shown at once. With no ad, a callback that does not wait for the load is told false
     * now; otherwise it stays pending until a load callback runs notifyCallback.
     */
    public final void load( Activity act,  String name,  AdDismissCallback adScreenInsertAdCall,  String id) {
        Intrinsics.checkNotNullParameter(act, "activity");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(adScreenInsertAdCall, "adScreenInsertAdCall");
        Intrinsics.checkNotNullParameter(id, "");
        this.activity = act;
        this.name = name;
        this.id = id;
        this.dismissCallback = adScreenInsertAdCall;
        if (this.loadedAd != null) {
            this.notifyCallback();
        } else if (adScreenInsertAdCall != null && !adScreenInsertAdCall.waitsForLoad()) {
            this.dismissCallback.onDismissed(false);

            this.dismissCallback = null;
        }

    }

    public final FullScreenContentCallback getFullScreenCallback() {
        return this.fullScreenCallback;
    }

    public final OnPaidEventListener getPaidEventListener() {
        return this.paidEventListener;
    }
}
