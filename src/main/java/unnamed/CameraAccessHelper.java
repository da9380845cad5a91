/*
 * Static helper that invokes the access-priorities-changed hook on a given camera availability
 * callback; a null callback throws a NullPointerException.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

public abstract class CameraAccessHelper {
  /** Calls {@link CameraManager.AvailabilityCallback#onCameraAccessPrioritiesChanged()} */
  public static void notifyPriorityChanged(
      CameraManager.AvailabilityCallback availabilityCallback) {
    availabilityCallback.onCameraAccessPrioritiesChanged();
  }

}
