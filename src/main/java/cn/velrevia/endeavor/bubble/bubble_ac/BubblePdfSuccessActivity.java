package cn.velrevia.endeavor.bubble.bubble_ac;

import android.view.View;

import cn.velrevia.endeavor.bubble.bubble_app.BubbleActivity;
import cn.velrevia.endeavor.databinding.ActivitySaveFileLayoutBinding;

import unnamed.AdScreenManager;
import unnamed.NativeAd;
import unnamed.NativeAdCallback;

/**
 * Holds at most one native ad, destroying the previous one whenever a new one loads.
 */
public final class BubblePdfSuccessActivity extends BubbleActivity<ActivitySaveFileLayoutBinding> {
    public NativeAd nativeAd;

    @Override
    public void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        int id = ((ActivitySaveFileLayoutBinding) getBinding()).saveClose.getId();
        if (valueOf != null && valueOf.intValue() == id) {
            finish();
            return;
        }
        // The home button does the same as close and only finishes this screen.
        int id2 = ((ActivitySaveFileLayoutBinding) getBinding()).homeClick.getId();
        if (valueOf != null && valueOf.intValue() == id2) {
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
                // Reported as not alive once finish() has been called.
                return !BubblePdfSuccessActivity.this.isFinishing();
            }

            @Override
            public void onAdLoaded(NativeAd ad) {
                // A null ad hides the container (8 is View.GONE). A loaded ad shows it (0 is
                // View.VISIBLE).
                if (ad != null) {
                    ((ActivitySaveFileLayoutBinding) BubblePdfSuccessActivity.this.getBinding()).frameLayout.setVisibility(0);
                    // Release the previously shown ad before replacing it
                    if (BubblePdfSuccessActivity.this.nativeAd != null) {
                        // Destroyed before the field is overwritten, so only the newest ad stays
                        // alive.
                        NativeAd nativeAd = BubblePdfSuccessActivity.this.nativeAd;
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                    }
                    BubblePdfSuccessActivity bubblePdfSuccessActivity = BubblePdfSuccessActivity.this;
                    bubblePdfSuccessActivity.nativeAd = ad;
                    // Never null here because ad was checked above, so the ad is always inflated.
                    NativeAd nativeAd2 = bubblePdfSuccessActivity.nativeAd;
                    if (nativeAd2 != null) {
                        AdScreenManager.INSTANCE.inflateResultNativeAd(bubblePdfSuccessActivity, ((ActivitySaveFileLayoutBinding) bubblePdfSuccessActivity.getBinding()).frameLayout, nativeAd2);
                        return;
                    }
                    return;
                }
                ((ActivitySaveFileLayoutBinding) BubblePdfSuccessActivity.this.getBinding()).frameLayout.setVisibility(8);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void initData() {
        ((ActivitySaveFileLayoutBinding) getBinding()).saveClose.setOnClickListener(this);
        ((ActivitySaveFileLayoutBinding) getBinding()).homeClick.setOnClickListener(this);
    }
}
