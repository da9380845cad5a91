/*
 * Robolectric tests of the app's start-up path, using AppHost's helpers. On a first start, the
 * launcher shows the cold open ad and hands showOpen to the privacy screen, or skips the ad when
 * none is allowed. When the stored start_open flag is set, it goes straight home. The privacy OK
 * button stores that flag and goes home, and runs the cold interstitial first when no open ad was
 * shown. Ad outcomes are checked through AdManager's per-placement show counts, and HomeListStore
 * state is seeded before the screen under test starts.
 */
package cn.velrevia.endeavor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;

import cn.velrevia.endeavor.bubble.bubble_ac.BubbleLauncherActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.BubbleLauncherPrivacyActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.BubbleMainActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.BubblePdfSuccessActivity;
import cn.velrevia.endeavor.bubble.bubble_ac.BubbleWarmActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import unnamed.AdManager;
import unnamed.AppOpenAdManager;
import unnamed.HomeListStore;
import unnamed.OpenAdCallback;
import unnamed.ResultNotifier;

public class LaunchTest extends AppHost {

    @Test
    public void firstStartShowsTheOpenAdThenThePrivacyScreen() {
        start(BubbleLauncherActivity.class);
        wait(2);
        Intent next = next();
        assertEquals(BubbleLauncherPrivacyActivity.class.getName(), next.getComponent().getClassName());
        // The default false means this passes only if showOpen was really put on the intent.
        assertTrue(next.getBooleanExtra("showOpen", false));
        // After the wait, today's count for the placement reads exactly 1, so the open ad was
        // shown once.
        assertEquals(1, AdManager.INSTANCE.getEntity("bubble_cold_open_screen").getAdShow());
    }

    @Test
    public void withoutAnOpenAdThePrivacyScreenComesWithoutShowOpen() {
        // The remote config (res/xml/remote_config_defaults.xml) is read by the launcher itself;
        // a cold open placement already at its cap gets no ad.
        HomeListStore.putValue("bubble_cold_open_screen", "{\"adDate\":\"" + today() + "\",\"adClick\":0,\"adShow\":99}");
        start(BubbleLauncherActivity.class);
        wait(1);
        Intent next = next();
        assertEquals(BubbleLauncherPrivacyActivity.class.getName(), next.getComponent().getClassName());
        // With a default of true, this requires showOpen to be present and false, not merely
        // absent.
        assertFalse(next.getBooleanExtra("showOpen", true));
    }

    @Test
    public void withoutANetworkTheLauncherMovesOnWithoutAds() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        start(BubbleLauncherActivity.class);
        // No wait comes before this read, so the privacy screen has to be started already when
        // start returns.
        Intent next = next();
        assertEquals(BubbleLauncherPrivacyActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("showOpen", true));
    }

    @Test
    public void anOpenAdThatFailsToShowStillReleasesItsCaller() {
        // A one-element array lets the anonymous callback, which can only capture effectively
        // final locals, record the close.
        boolean[] closed = {false};
        AppOpenAdManager manager = new AppOpenAdManager(start(BubbleLauncherPrivacyActivity.class), "bubble_cold_open_screen", "id");
        manager.callback = new OpenAdCallback() {
            @Override
            public void onAdResult(boolean success) {
            }

            @Override
            public void onAdClosed() {
                closed[0] = true;
            }
        };
        // The callback is driven directly with a failure, so no ad is loaded or shown. The test
        // requires onAdClosed on this path too, or a caller waiting for the close would never go
        // on.
        manager.getFullScreenCallback().onAdFailedToShowFullScreenContent(new AdError("The ad can not be shown"));
        assertTrue(closed[0]);
    }

    @Test
    public void laterStartGoesStraightHome() {
        // This is the same flag the privacy OK button stores, so the launcher skips the privacy
        // screen.
        HomeListStore.putValue("start_open", true);
        start(BubbleLauncherActivity.class);
        wait(2);
        assertEquals(BubbleMainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void okAfterTheOpenAdStoresConsentAndGoesHome() {
        BubbleLauncherPrivacyActivity privacy = start(BubbleLauncherPrivacyActivity.class,
                new Intent(app, BubbleLauncherPrivacyActivity.class).putExtra("showOpen", true));
        privacy.findViewById(R.id.ok).performClick();
        assertTrue((Boolean) HomeListStore.getValue("start_open", false));
        assertEquals(BubbleMainActivity.class.getName(), next().getComponent().getClassName());
        // With showOpen true, the cold interstitial is skipped and its count stays 0.
        assertEquals(0, AdManager.INSTANCE.getEntity("bubble_cold_insert_screen").getAdShow());
    }

    @Test
    public void okWithoutTheOpenAdRunsTheColdInterstitialFirst() {
        BubbleLauncherPrivacyActivity privacy = start(BubbleLauncherPrivacyActivity.class);
        // An interstitial is loaded and the looper idled first, so one is ready to be shown and
        // counted when OK is pressed.
        unnamed.AdScreenManager.loadInsertAd(privacy, "bubble_cold_insert_screen");
        idle();
        privacy.findViewById(R.id.ok).performClick();
        idle();
        assertEquals(1, AdManager.INSTANCE.getEntity("bubble_cold_insert_screen").getAdShow());
        assertEquals(BubbleMainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void returningToTheForegroundOpensTheWarmScreenOnlyOverOtherScreens() {
        HomeListStore.putValue("start_open", true);
        ActivityController<BubblePdfSuccessActivity> screen = launch(BubblePdfSuccessActivity.class, new Intent(app, BubblePdfSuccessActivity.class));
        // Discards what starting this screen produced, so the later read sees only what the return
        // to the foreground starts.
        next();
        // Stopping and restarting the same screen plays the app going to the background and coming
        // back.
        screen.pause().stop();
        screen.start().resume();
        idle();
        Intent warm = next();
        assertEquals(BubbleWarmActivity.class.getName(), warm.getComponent().getClassName());
        screen.pause().stop();

        // The launcher itself never gets the warm screen over it.
        launch(BubbleLauncherActivity.class, new Intent(app, BubbleLauncherActivity.class)).pause().stop().start();
        idle();
        Intent after = next();
        // Passes when nothing was started, or when something other than the warm screen was.
        assertTrue(after == null || !after.getComponent().getClassName().equals(BubbleWarmActivity.class.getName()));
    }

    @Test
    public void warmScreenShowsTheWarmOpenAdThenLeaves() {
        BubbleWarmActivity warm = start(BubbleWarmActivity.class);
        wait(6);
        assertEquals(1, AdManager.INSTANCE.getEntity("bubble_warm_open_screen").getAdShow());
        assertTrue(warm.isFinishing());
    }

    @Test
    public void nativeAdFillsItsFrameAndAPlacementOverItsCapHidesIt() {
        unnamed.AdScreenManager.loadNativeAd(start(BubbleLauncherActivity.class), "bubble_pdf_result_native_screen");
        idle();
        FrameLayout frame = start(BubblePdfSuccessActivity.class).findViewById(R.id.frameLayout);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertTrue(frame.getChildAt(0) instanceof NativeAdView);
        assertEquals(1, AdManager.INSTANCE.getEntity("bubble_pdf_result_native_screen").getAdShow());

        // Going by the cap test, the first argument is the per-placement show cap. At 1, the
        // single show counted above leaves the placement at its cap, so the next result screen
        // hides the frame.
        ResultNotifier.INSTANCE.notify(config(1, 1));
        FrameLayout capped = start(BubblePdfSuccessActivity.class).findViewById(R.id.frameLayout);
        assertEquals(View.GONE, capped.getVisibility());
    }

    /**
     * Uses the same yyyy-MM-dd form as adDate, in the default time zone, so a seeded record counts
     * as today's.
     */
    private static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }
}
