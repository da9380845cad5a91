// Stand-in for the Google Mobile Ads SDK's AppOpenAd (an ad service, not rebuilt here).
package com.google.android.gms.ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

import unnamed.AdSdk;
import unnamed.FullScreenAd;

public final class AppOpenAd extends FullScreenAd {
    public static void load(Activity activity, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        AdSdk.post(() -> callback.onAdLoaded(new AppOpenAd()));
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
