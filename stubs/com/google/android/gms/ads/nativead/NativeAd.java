// Stand-in for the Google Mobile Ads SDK's NativeAd (an ad service, not rebuilt here): a plain ad
// with a headline, body, call to action, an icon and media content. Showing it in a NativeAdView
// reports its impression once.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;

public final class NativeAd {
    private final AdListener listener;
    private boolean impressionReported;

    public NativeAd(AdListener listener) {
        this.listener = listener;
    }

    public Image getIcon() {
        return new Image(new ColorDrawable(Color.rgb(0xF0, 0x90, 0x20)));
    }

    public String getHeadline() {
        return "Sample ad";
    }

    public String getBody() {
        return "A plain ad from the ad stand-in.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public MediaContent getMediaContent() {
        return new MediaContent(new ColorDrawable(Color.rgb(0xB0, 0xC4, 0xDE)));
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    public void recordImpression() {
        if (!impressionReported && listener != null) {
            impressionReported = true;
            listener.onAdImpression();
        }
    }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static final class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
