/*
 * Shows a result screen with close and home buttons, both of which just finish the activity, plus
 * a native ad slot filled when initView starts the ad request. The callback shows the container
 * and stores the ad when one arrives, and hides the container when it gets null. The nativeAd
 * field is shared by that callback and onDestroy, so whichever ad is held last is destroyed with
 * the screen.
 */
package cn.velrevia.endeavor.bubble.bubble_ac;

import android.view.View;

import cn.velrevia.endeavor.bubble.bubble_app.BubbleActivity;
import cn.velrevia.endeavor.databinding.ActivitySaveFileLayoutBinding;

import unnamed.AdScreenManager;
import com.google.android.gms.ads.nativead.NativeAd;
import unnamed.NativeAdCallback;

public final class BubblePdfSuccessActivity extends BubbleActivity<ActivitySaveFileLayoutBinding> {
    /**
     * Null until the first ad arrives; replaced ads are destroyed before being overwritten.
     */
    public NativeAd nativeAd;

    @Override
    public void onClick(View view) {
        Integer clickedId = view != null ? view.getId() : null;
        if (clickedId != null && clickedId == getBinding().saveClose.getId()) {
            finish();
            return;
        }
        // Home does the same as close here: it only finishes this screen.
        if (clickedId != null && clickedId == getBinding().homeClick.getId()) {
            finish();
        }
    }

    @Override
    public void initView() {
        loadNativeAd();
    }

    public final void loadNativeAd() {
        AdScreenManager.INSTANCE.requestNativeAd(this, "bubble_pdf_result_native_screen", new NativeAdCallback() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public boolean isActive() {
                // Turns false once finish has been called, for example after either button is
                // tapped.
                return !BubblePdfSuccessActivity.this.isFinishing();
            }

            @Override
            public void onAdLoaded(NativeAd ad) {
                // A null ad hides the container. A loaded ad shows it.
                if (ad != null) {
                    getBinding().frameLayout.setVisibility(View.VISIBLE);
                    // Release the previously shown ad before replacing it. Destroyed before the
                    // field is overwritten, so only the newest ad stays alive.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = ad;
                    AdScreenManager.INSTANCE.inflateResultNativeAd(BubblePdfSuccessActivity.this, getBinding().frameLayout, ad);
                    return;
                }
                getBinding().frameLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no ad was ever delivered, so there is nothing to release.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void initData() {
        getBinding().saveClose.setOnClickListener(this);
        getBinding().homeClick.setOnClickListener(this);
    }
}
