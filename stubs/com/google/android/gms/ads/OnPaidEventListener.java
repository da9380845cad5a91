// Stand-in for the Google Mobile Ads SDK's OnPaidEventListener (an ad service, not rebuilt here).
package com.google.android.gms.ads;

/**
 * This has a single abstract method, so a lambda can implement it.
 */
public interface OnPaidEventListener {

    void onPaidEvent(AdValue event);
}
