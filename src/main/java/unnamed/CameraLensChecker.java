package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

public class CameraLensChecker implements CameraQuirk {
    // LENS_FACING value 0 is CameraCharacteristics.LENS_FACING_FRONT
    public static boolean isSamsungFrontCamera(CharacteristicsReader characteristicsReader) {
        // Brand match ignores case; API 33 and later never qualify, whatever the lens.
        return Build.BRAND.equalsIgnoreCase("SAMSUNG") && Build.VERSION.SDK_INT < 33 && characteristicsReader.get(CameraCharacteristics.LENS_FACING) == 0;
    }
}
