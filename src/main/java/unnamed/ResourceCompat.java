package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * Compatibility class for loading resource objects within android.
 */
public abstract class ResourceCompat {
  /**
   * Loads the drawable with the given resource id.
   * @param context The context of the resource.
   * @param resId The id of the resource.
   */
  public static Drawable getDrawable(Context context, int resId) {
    // Delegates to the shared DrawableManager instance; this class keeps no state of its own.
    return DrawableManager.getInstance().getDrawable(context, resId);
  }

  /**
   * Loads the color state list with the given resource id.
   * @param context The current context
   * @param resId The id of the resource.
   */
  public static ColorStateList getColorStateList(Context context, int resId) {
    // Delegates to ColorStateLists with the same context and id.
    return ColorStateLists.getColorStateList(context, resId);
  }
}
