package cn.velrevia.endeavor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import cn.velrevia.endeavor.bubble.bubble_ac.BubbleLauncherActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start example (not a test): does the Android host's part. Robolectric creates
 * BubbleApplication from the manifest; this builds and resumes BubbleLauncherActivity, runs the
 * main looper and the clock while the app waits, starts each activity the app asks for, prints
 * each screen's name and saves a PNG of it under target/screens/. It stops once the app has asked
 * for nothing for 30 seconds of the clock: it waits for the user.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws IOException {
        // The system creates the app's content providers when its process starts.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "cn.velrevia.endeavor.firebaseinitprovider");
        ActivityController<? extends Activity> screen = show(Robolectric.buildActivity(BubbleLauncherActivity.class));
        long idle = 0;
        while (idle < 30) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                idle++;
                continue;
            }
            idle = 0;
            screen.pause().stop();
            if (screen.get().isFinishing()) {
                screen.destroy();
            }
            screen = show(Robolectric.buildActivity(classOf(next), next));
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ActivityController<? extends Activity> show(ActivityController<? extends Activity> controller) throws IOException {
        controller.setup();
        ShadowLooper.idleMainLooper();
        Activity activity = controller.get();
        System.out.println(activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return controller;
    }
}
