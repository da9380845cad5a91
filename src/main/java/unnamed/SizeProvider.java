/*
 * Reports a fixed list of two output sizes for one specific device brand and model when asked
 * about format 34, and an empty array in every other case.
 */
package unnamed;

import android.os.Build;
import android.util.Size;

public class SizeProvider implements MarkerInterface
{
    public static boolean isMotorolaE5Play() {
        return "motorola".equalsIgnoreCase(Build.BRAND) && "moto e5 play".equalsIgnoreCase(Build.MODEL);
    }
    
    public static boolean needsMotoE5Workaround() {
        return isMotorolaE5Play();
    }
    
    /**
     * Builds a new array on each call, so a caller's changes never affect later results.
     */
    public final Size[] getDefaultSizes() {
        return new Size[] { new Size(1440, 1080), new Size(960, 720) };
    }
    
    // Only format 34 on the affected device gets a fixed size list.
    public Size[] getSupportedSizes(final int n) {
        if (n != 34 || !isMotorolaE5Play()) {
            return new Size[0];
        }
        return this.getDefaultSizes();
    }
}
