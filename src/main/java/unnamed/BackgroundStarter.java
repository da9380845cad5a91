/*
 * Starts a background thread running a StartTask at most once per BackgroundStarter object, which
 * is normally the shared one from getInstance.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundStarter {
    public static BackgroundStarter instance;

    public final AtomicBoolean started = new AtomicBoolean(false);

    public static BackgroundStarter getInstance() {
        if (instance == null) {
            instance = new BackgroundStarter();
        }
        return instance;
    }

    public final Thread startOnce(Context context, String action) {
        // compareAndSet moves the flag from false to true only once, so concurrent or later
        // callers get null and no thread.
        if (!started.compareAndSet(false, true)) {
            return null;
        }
        Thread thread = new Thread(new StartTask(this, context, action));
        thread.start();
        return thread;
    }
}
