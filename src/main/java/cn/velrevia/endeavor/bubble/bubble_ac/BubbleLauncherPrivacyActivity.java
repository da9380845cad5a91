/*
 * Shows a scrollable privacy text with an OK button; tapping OK stores true under "start_open" and
 * opens BubbleMainActivity, finishing this screen. initView copies the "showOpen" extra into
 * showOpenFlag, and onClick later uses it to choose the route: when true, navigation happens at
 * once; otherwise an interstitial is requested and its dismissal callback does the same
 * navigation.
 */
package cn.velrevia.endeavor.bubble.bubble_ac;

import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import cn.velrevia.endeavor.bubble.bubble_app.BubbleActivity;
import cn.velrevia.endeavor.databinding.ActivityBubbleStartPrivacyLayoutBinding;

import unnamed.AdDismissCallback;
import unnamed.AdScreenManager;
import unnamed.HomeListStore;

public final class BubbleLauncherPrivacyActivity extends BubbleActivity<ActivityBubbleStartPrivacyLayoutBinding> {
    /**
     * Defaults to false when the launching intent carries no "showOpen" extra.
     */
    public boolean showOpenFlag;

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches no button, so the click is ignored.
        Integer clickedId = view != null ? view.getId() : null;
        if (clickedId != null && clickedId == getBinding().ok.getId()) {
            HomeListStore.INSTANCE.putValue("start_open", true);
            final Intent intent = new Intent(this, BubbleMainActivity.class);
            if (this.showOpenFlag) {
                startActivity(intent);
                finish();
            } else {
                AdScreenManager.INSTANCE.requestInsertAd(this, "bubble_cold_insert_screen", new AdDismissCallback() {
                    @Override
                    public void onDismissed(boolean result) {
                        // The dismissal result is ignored, so the main screen opens whichever way
                        // the ad ends.
                        BubbleLauncherPrivacyActivity.this.startActivity(intent);
                        BubbleLauncherPrivacyActivity.this.finish();
                    }
                });
            }
        }
    }

    @Override // cn.velrevia.endeavor.bubble.bubble_app.BubbleActivity
    public void initView() {
        this.showOpenFlag = getIntent().getBooleanExtra("showOpen", false);
        getBinding().privacyText.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override // cn.velrevia.endeavor.bubble.bubble_app.BubbleActivity
    public void initData() {
        getBinding().ok.setOnClickListener(this);
    }
}
