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

    public InterstitialAd loadedAd;
    public long loadedTime;
    public final InterstitialAdLoadCallback loadListener;
    public final FullScreenContentCallback fullScreenCallback;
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
                AdLog.INSTANCE.log("", "" + InsertAd.getName(InsertAd.this));
                InsertAd.setLoading(InsertAd.this, false);
                InsertAd.setLoadedAd(InsertAd.this, it);
                InsertAd.setLoadedTime(InsertAd.this, System.currentTimeMillis());
                InterstitialAd loadedAd = InsertAd.getLoadedAd(InsertAd.this);
                if (loadedAd != null) {
                    loadedAd.setFullScreenContentCallback(InsertAd.this.getFullScreenCallback());
                }

                InterstitialAd ad = InsertAd.getLoadedAd(InsertAd.this);
                if (ad != null) {
                    ad.setOnPaidEventListener(InsertAd.this.getPaidEventListener());
                }

                InsertAd.this.notifyCallback();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError it) {
                Intrinsics.checkNotNullParameter(it, "");
                AdLog.INSTANCE.log("", "" + InsertAd.getName(InsertAd.this) + "" + it.getMessage());
                InsertAd.setLoading(InsertAd.this, false);
                InsertAd.setLoadedAd(InsertAd.this, null);
                InsertAd.this.notifyCallback();
            }

        };

        this.fullScreenCallback = (new FullScreenContentCallback() {
            @Override
            public void onAdImpression() {
                InsertAd.setLoadedAd(InsertAd.this, null);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                AdLog.INSTANCE.log("", "" + InsertAd.getName(InsertAd.this));
                ImagePdfUtils.INSTANCE.setInsertAdShowing(true);
                String name = InsertAd.getName(InsertAd.this);
                if (name != null) {
                    AdManager.INSTANCE.trackAdEvent(name, false);
                }

                Activity act = InsertAd.getActivity(InsertAd.this);
                if (act != null) {
                    name = InsertAd.getName(InsertAd.this);
                    if (name != null) {
                        AdScreenManager.INSTANCE.loadInsertAd(act, name);
                    }
                }

            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError it) {
                Intrinsics.checkNotNullParameter(it, "");
                InsertAd.setLoadedAd(InsertAd.this, null);
                InsertAd.setDismissCallback(InsertAd.this, null);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                ImagePdfUtils.INSTANCE.setInsertAdShowing(false);
                InsertAd.setLoadedAd(InsertAd.this, null);
            }

            @Override
            public void onAdClicked() {
                AdLog.INSTANCE.log("", "" + InsertAd.getName(InsertAd.this));
                InsertAd.setLoadedAd(InsertAd.this, null);
                ImagePdfUtils.INSTANCE.setInsertAdClicked(true);
                String name = InsertAd.getName(InsertAd.this);
                if (name != null) {
                    AdManager.INSTANCE.trackAdEvent(name, true);
                }


                AdDismissCallback dismissCallback = InsertAd.getDismissCallback(InsertAd.this);
                if (dismissCallback != null) {
                    dismissCallback.onAdClicked();
                }

            }
        });
        this.paidEventListener = ps -> onPaidEvent(act, ps);
        this.activity = act;
        this.name = name;
        this.id = id;
        AdLog.INSTANCE.log("", name + ":::" + id);
        this.loading = true;
        AdRequest request = (new AdRequest.Builder()).build();
        Intrinsics.checkNotNullExpressionValue(request, "build(...)");
        InterstitialAd.load(act, id, request, this.loadListener);
    }

    public static final void setDismissCallback(InsertAd $this, AdDismissCallback callback) {
        $this.dismissCallback = callback;
    }

    public static final Activity getActivity(InsertAd $this) {
        return $this.activity;
    }

    public static final void setLoadedTime(InsertAd $this, long time) {
        $this.loadedTime = time;
    }

    public static final void setLoading(InsertAd $this, boolean value) {
        $this.loading = value;
    }

    public static final void setLoadedAd(InsertAd $this, InterstitialAd ad) {
        $this.loadedAd = ad;
    }

    public static final String getName(InsertAd $this) {
        return $this.name;
    }

    public static final InterstitialAd getLoadedAd(InsertAd $this) {
        return $this.loadedAd;
    }





    public final OnPaidEventListener paidEventListener;


    public static final void onPaidEvent( Activity $activity,  AdValue it) {
        Intrinsics.checkNotNullParameter($activity, "$activity");
        Intrinsics.checkNotNullParameter(it, "");
        AppEventsLogger.newLogger($activity)
                .logPurchase((new BigDecimal(it.getValueMicros()))
                .divide(new BigDecimal("1000000.0")), Currency.getInstance(it.getCurrencyCode()));
    }

    public static final AdDismissCallback getDismissCallback(InsertAd $this) {
        return $this.dismissCallback;
    }

    public final boolean isAdAvailable(boolean first) {
        // A loaded ad is treated as expired 2,500,000 ms after it was loaded.
        if (first) {
            if (this.loading || this.loadedAd == null || System.currentTimeMillis() - this.loadedTime > 2500000L) {
                return false;
            }
        } else if (!this.loading && (this.loadedAd == null || System.currentTimeMillis() - this.loadedTime > 2500000L)) {
            return false;
        }

        return true;
    }

    public final void notifyCallback() {
        if (loadedAd != null &&  this.dismissCallback != null) {
            if (this.dismissCallback != null) {
                AdDismissCallback callback = this.dismissCallback;
                if (callback != null) {
                    callback.onDismissed(true);
                }
            }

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
            AdDismissCallback callback = this.dismissCallback;
            if (callback != null) {
                callback.onDismissed(false);
            }

            this.dismissCallback = null;
        }

    }

    public final void clearCallback() {
        this.dismissCallback = null;
    }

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
            if (this.dismissCallback != null) {
                AdDismissCallback callback = this.dismissCallback;
                if (callback != null) {
                    callback.onDismissed(false);
                }
            }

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
