// Stand-in for the Google Mobile Ads SDK's InterstitialAd (an ad service, not rebuilt here).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;

import unnamed.AdSdk;
import unnamed.FullScreenAd;

public final class InterstitialAd extends FullScreenAd {
    public static void load(Activity activity, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        AdSdk.post(() -> callback.onAdLoaded(new InterstitialAd()));
    }
}
