/*
 * Passes straight to Resources.getValueForDensity, which fills the caller's TypedValue for the id
 * at the given density.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

public abstract class ResourceDensityHelper {
    public static void loadValueForDensity(Resources resources, int id, int density, TypedValue typedValue, boolean resolveRefs) {
        resources.getValueForDensity(id, density, typedValue, resolveRefs);
    }
}
