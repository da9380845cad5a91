// Stand-in for the Google Mobile Ads SDK's MobileAds (an ad service, not rebuilt here): there is
// nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
