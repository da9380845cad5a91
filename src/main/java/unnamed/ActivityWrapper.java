/*
 * Final subclass of ActivityBase whose constructor only forwards the given Activity to the parent.
 */
package unnamed;

import android.app.Activity;

public final class ActivityWrapper extends ActivityBase {
   public ActivityWrapper(Activity activity) {
      super(activity);
   }
}
