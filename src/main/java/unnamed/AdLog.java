/*
 * Writes ad debug lines to Logcat under one fixed tag.
 */
package unnamed;

import android.util.Log;

/**
 * The ads' debug log.
 */
public final class AdLog {

    public static final AdLog INSTANCE = new AdLog();

    public final void log(String tag, String message) {
        // The caller's tag becomes the start of the message, separated by a space.
        Log.d("AdLog", tag + " " + message);
    }
}
