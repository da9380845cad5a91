/*
 * Camera2 zoom implementation that works through the sensor crop region. applyToRequest writes
 * defaultRegion into requests while it is set. onCaptureResult completes the pending zoom future
 * once a result's request carries activeRegion. reset clears both regions and fails any waiting
 * future as cancelled. The zoom range runs from 1 up to the camera's reported maximum digital
 * zoom.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class ZoomCropController implements CameraZoom.Impl {
    /**
     * Crop region the pending zoom waits for. It is cleared once matched or on reset.
     */
    public Rect activeRegion = null;
    /**
     * Crop region added to each request built while it is non-null.
     */
    public Rect defaultRegion = null;
    public final CharacteristicsReader characteristics;
    /**
     * Completer for the zoom that is still waiting. It is null when nothing waits.
     */
    public ResultFuture.Completer pendingResult;

    public ZoomCropController(CharacteristicsReader cameraCharacteristicsReader) {
        this.characteristics = cameraCharacteristicsReader;
    }

    @Override
    public float getMinZoom() {
        return 1.0f;
    }

    @Override
    public float getMaxZoom() {
        // A missing value collapses the range to 1. A reported value below 1, such as 0.5, is
        // raised to 1.
        Float maxZoom = (Float) this.characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoom == null) {
            return 1.0f;
        }
        if (maxZoom < getMinZoom()) {
            return getMinZoom();
        }
        return maxZoom;
    }

    @Override
    public void reset() {
        this.activeRegion = null;
        this.defaultRegion = null;
        ResultFuture.Completer completer = this.pendingResult;
        if (completer != null) {
            // Fails the waiting caller so its future does not stay unresolved after the camera
            // stops.
            completer.setException(new CameraCommands.OperationCanceledException("Camera is not active."));
            this.pendingResult = null;
        }
    }

    @Override
    public void onCaptureResult(TotalCaptureResult totalCaptureResult) {
        if (this.pendingResult != null) {
            CaptureRequest request = totalCaptureResult.getRequest();
            // A result with no request or no crop region yields null, which never equals
            // activeRegion.
            Rect rect = request == null ? null : request.get(CaptureRequest.SCALER_CROP_REGION);
            Rect rect2 = this.activeRegion;
            // completes the pending zoom once a result carries the requested crop region
            if (rect2 != null && rect2.equals(rect)) {
                this.pendingResult.set(null);
                // After clearing, later results are ignored until a new zoom waits.
                this.pendingResult = null;
                this.activeRegion = null;
            }
        }
    }

    @Override
    public void applyToRequest(RequestOptions.Builder builder) {
        Rect rect = this.defaultRegion;
        if (rect != null) {
            builder.setCaptureRequestOption(CaptureRequest.SCALER_CROP_REGION, rect, OptionConfig.Priority.REQUIRED);
        }
    }
}
