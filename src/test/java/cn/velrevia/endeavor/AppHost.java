/*
 * Base class for the Robolectric tests. Before each test it empties the "Bubble" preferences, the
 * ad caches and the ad flags, and it loads a remote ad config with every placement on. launch
 * starts a screen as the system would and records it, and closeScreens destroys every recorded
 * screen after the test. Helpers advance the main looper, wait for conditions, read the next
 * started intent, and write test pictures and stored documents.
 */
package cn.velrevia.endeavor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.core.content.FileProvider;

import cn.velrevia.endeavor.bubble.bubble_bean.PdfChooseBean;
import cn.velrevia.endeavor.bubble.bubble_bean.PdfListBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;

import static org.junit.Assert.assertTrue;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AdScreenManager;
import unnamed.HomeListStore;
import unnamed.ImagePdfUtils;
import unnamed.ResultNotifier;

/**
 * The host's part for the tests: a fresh store and ad state per test, the remote ad config, and
 * starting screens as the system would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {

    /** Every placement on, with the caps of res/xml/remote_config_defaults.xml. */
    protected static String config(int show, int click, String... off) {
        // These are the placements the config lists, one entry each.
        String[] names = {"bubble_home_native_screen", "bubble_pdf_details_native_screen", "bubble_pdf_details_save_insert_screen",
                "bubble_edit_photo_native_screen", "bubble_create_pdf_save_insert_screen", "bubble_pdf_camera_native_screen",
                "bubble_pdf_result_native_screen", "bubble_qr_camera_native_screen", "bubble_qr_result_native_screen",
                "bubble_qr_success_insert_screen", "bubble_cold_open_screen", "bubble_cold_insert_screen",
                "bubble_warm_insert_screen", "bubble_warm_open_screen"};
        StringBuilder json = new StringBuilder("{\"adMobList\":[");
        for (String name : names) {
            // A placement named in off gets adCondition 0 and every other one gets 1. For example,
            // config(20, 5) gives each placement adShow 20 and adClick 5.
            boolean on = !List.of(off).contains(name);
            json.append(String.format("{\"adClick\":%d,\"adCondition\":%d,\"adDesignation\":\"%s\",\"adShow\":%d},", click, on ? 1 : 0, name, show));
        }
        // Drops the comma after the last entry so the array is valid JSON.
        json.setLength(json.length() - 1);
        // The overall caps are 30 clicks and 150 shows.
        return json.append("],\"ad_all_click\":30,\"ad_all_show\":150}").toString();
    }

    protected Application app;

    @Before
    public void resetApp() {
        app = RuntimeEnvironment.getApplication();
        // Sets up the Firebase init provider, as the app process would, before any screen starts.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "cn.velrevia.endeavor.firebaseinitprovider");
        HomeListStore.preferences = app.getSharedPreferences("Bubble", Context.MODE_PRIVATE);
        // commit writes at once, so the store is empty before the test runs.
        HomeListStore.preferences.edit().clear().commit();
        // Clearing the ad caches keeps an ad loaded in one test from being reused in the next.
        AdScreenManager.openAds.clear();
        AdScreenManager.insertAds.clear();
        AdScreenManager.nativeAds.clear();
        // The default config is 20 shows and 5 clicks per placement, with all placements on.
        ResultNotifier.INSTANCE.notify(config(20, 5));
        ResultNotifier.INSTANCE.setResult(null);
        ImagePdfUtils.openAdShowing = false;
        ImagePdfUtils.openAdClicked = false;
        ImagePdfUtils.insertAdShowing = false;
        // Clears any camera.frame value an earlier test set.
        System.clearProperty("camera.frame");
        // A new process has no FileProvider roots of an earlier one's data folder.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /**
     * Static, so it spans tests; launch adds to it and closeScreens empties it after each test.
     */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    /** Destroys the screens a test opened, as the system would, so none outlives it. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : SCREENS) {
            try {
                // A screen the test already destroyed throws here, and that is ignored.
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already destroyed
            }
        }
        SCREENS.clear();
    }

    /** Creates, starts and resumes a screen, then runs what it posted. */
    protected static <T extends Activity> ActivityController<T> launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        SCREENS.add(controller);
        // setup creates, starts and resumes the screen and makes it visible; idle then runs what
        // it posted.
        controller.setup();
        idle();
        return controller;
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return launch(screen, intent).get();
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        // The default intent simply targets the screen's own class.
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    protected static void wait(int seconds) {
        // Advances the main looper's clock by the given seconds and runs the tasks that fall due.
        ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Runs the main looper until the condition holds; saves run on a background thread. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 800 rounds of 25 ms each, about 20 seconds, checking the condition before each
        // round.
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // If the condition never held, the test fails here.
        assertTrue(condition.getAsBoolean());
    }

    /** The next screen the app asked for, or null. */
    protected Intent next() {
        // Takes the next started intent off the application's queue, so each call returns a
        // different one.
        return shadowOf(app).getNextStartedActivity();
    }

    protected static String picture(String name, int color) throws IOException {
        // A 60 by 80 picture in one solid color, saved as JPEG at quality 90; the same name
        // overwrites the earlier file.
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    /** A stored document with the given pictures, as the capture flow stores it. */
    protected static PdfListBean document(String name, String date, String... pictures) {
        List<PdfChooseBean> list = new ArrayList<>();
        for (String picture : pictures) {
            list.add(new PdfChooseBean(false, picture));
        }
        // The path joins date and name with "+", so name "Scan" and date "D" give
        // "/data/pdf/D+Scan.pdf". The page count equals the number of pictures.
        return new PdfListBean(null, null, "/data/pdf/" + date + "+" + name + ".pdf", name, date, list.size(), list, false);
    }

    protected static void store(PdfListBean... documents) {
        // Saves all documents as one list through the store.
        HomeListStore.savePdfList(new ArrayList<>(List.of(documents)));
    }

}
