/*
 * Unwraps camera capture results and failures to the Camera2 objects they hold, returning null for
 * any object that is not the matching Camera2-backed implementation.
 */
package unnamed;

import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureResult;

public abstract class CaptureInfoUtil {
   public static CaptureResult asCaptureResult(CameraCaptureResult result) {
      return result instanceof Camera2CaptureResult ? ((Camera2CaptureResult)result).getCaptureResult() : null;
   }

   public static CaptureFailure asCaptureFailure(CameraCaptureFailure failure) {
      return failure instanceof Camera2CaptureFailure ? ((Camera2CaptureFailure)failure).getCaptureFailure() : null;
   }
}
