/*
 * Tracks each created activity and counts how many are currently started, using lifecycle
 * callbacks registered in onCreate. The started count tells when the app moves between foreground
 * and background. On a return to the foreground it may launch the warm start screen, depending on
 * the open-ad flags, the stored "start_open" value and an ad permission check. On going to the
 * background it finishes tracked activities whose names contain "AdActivity". It also publishes
 * the application context through a static field.
 */
package cn.velrevia.endeavor.bubble.bubble_app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.velrevia.endeavor.bubble.bubble_ac.BubbleWarmActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AdManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImagePdfUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HomeListStore;
import kotlin.text.StringsKt;

/**
 * 全局Application
 * **/
public final class BubbleApplication extends Application {

    /**
     * Assigned in onCreate, so it is null until the application has been created.
     */
    public static Context appContext;
    /**
     * Entries are added on activity creation and removed on destruction; finishAdActivities also
     * removes the entries it finishes.
     */
    public List<Activity> activities = new ArrayList<>();
    /**
     * Counts activities between onStart and onStop. A new activity starts before the one it
     * replaces stops, so moving from A to B counts 1, 2, 1 and never reaches 0. Only leaving or
     * returning to the app crosses between 0 and 1.
     */
    public int startedCount;

    public static final BubbleApplication.Companion Companion = new BubbleApplication.Companion((DefaultConstructorMarker) null);

    public final void addActivity(Activity ac) {
        Intrinsics.checkNotNullParameter(ac, "ac");
        // Duplicates are ignored, so a repeated create callback for the same instance still leaves
        // a single entry.
        if (!activities.contains(ac)) {
            activities.add(ac);
        }

    }

    public final void removeActivity(Activity ac) {
        Intrinsics.checkNotNullParameter(ac, "ac");
        // The contains check turns removal into a no-op when finishAdActivities has already
        // removed the activity before its destroy callback arrives.
        if (activities.contains(ac)) {
            activities.remove(ac);
        }

    }

    public void onCreate() {
        super.onCreate();
        appContext = this.getApplicationContext();
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityPaused(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
            }

            public void onActivityStarted(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                BubbleApplication.this.startedCount++;
                // Returning to the foreground may show the warm start screen
                if (BubbleApplication.this.startedCount == 1) {
                    // A click on an open ad, an open ad on screen, or a false "start_open" value
                    // suppresses the warm screen. openAdClicked is cleared here, so it blocks only
                    // one return to the foreground.
                    if (ImagePdfUtils.INSTANCE.getOpenAdClicked() || ImagePdfUtils.INSTANCE.getOpenAdShowing() || !(Boolean) HomeListStore.INSTANCE.getValue("start_open", false)) {
                        ImagePdfUtils.INSTANCE.setOpenAdClicked(false);
                    } else if (!activity.getClass().getSimpleName().equals("BubbleLauncherActivity") && !activity.getClass().getSimpleName().equals("BubbleWarmActivity") && AdManager.INSTANCE.isAdAllowed("bubble_warm_open_screen")) {
                        Intent starWarmIntent = new Intent(activity, BubbleWarmActivity.class);
                        // Required to start an activity from the Application context.
                        starWarmIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BubbleApplication.this.startActivity(starWarmIntent);
                    }
                }

            }

            public void onActivityDestroyed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                BubbleApplication.this.removeActivity(activity);
            }

            public void onActivityStopped(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                BubbleApplication.this.startedCount--;
                // App went to the background: close any open ad screens
                if (BubbleApplication.this.startedCount == 0 && (ImagePdfUtils.INSTANCE.getOpenAdClicked() || ImagePdfUtils.INSTANCE.getInsertAdShowing())) {
                    // Only insertAdShowing is reset here; openAdClicked is left set until the next
                    // foreground start clears it.
                    ImagePdfUtils.INSTANCE.setInsertAdShowing(false);
                    BubbleApplication.this.finishAdActivities();
                }

            }

            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                BubbleApplication.this.addActivity(activity);
            }

            public void onActivityResumed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(outState, "outState");
            }
        });
    }

    public final void finishAdActivities() {
        Iterator<Activity> iterator = this.activities.iterator();

        // The explicit iterator lets entries be removed during the loop. Removing through the list
        // itself inside the loop would throw ConcurrentModificationException.
        while (iterator.hasNext()) {
            Activity it = iterator.next();
            String name = it.getLocalClassName();
            Intrinsics.checkNotNullExpressionValue(name, "getLocalClassName(...)");
            // This is a case-sensitive substring match on the activity's local class name.
            if (StringsKt.contains(name, "AdActivity", false)) {
                it.finish();
                iterator.remove();
            }
        }

    }

    /**
     * Holds no state. The constructor that takes the marker only delegates to the no-argument one.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
