/*
 * Flags a front-facing camera on a Samsung-branded device below API 33, reading lens facing
 * through the supplied reader.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

public class CameraLensChecker implements CameraQuirk {
    public static boolean isSamsungFrontCamera(CharacteristicsReader characteristicsReader) {
        // Brand match ignores case, and the build checks short-circuit before the reader is
        // queried.
        return Build.BRAND.equalsIgnoreCase("SAMSUNG") && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && characteristicsReader.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT;
    }
}
