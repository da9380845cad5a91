// Stand-in for the Google Mobile Ads SDK's AdLoadCallback (an ad service, not rebuilt here).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
