/*
 * Every call to rejectWorldReadable throws IllegalStateException, ignoring its context, editor and
 * name, so nothing is written.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// Always rejects world-readable shared preferences.
public abstract class WorldReadablePrefsGuard {

  public static void rejectWorldReadable(
      Context context, SharedPreferences.Editor editor, String sharedPreferenceName) {
    throw new IllegalStateException("world-readable shared preferences should only be used by apk");
  }
}
