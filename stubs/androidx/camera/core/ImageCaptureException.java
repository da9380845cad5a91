// Part of the camera stand-in (CameraX's ImageCaptureException; there is no camera device here).
package androidx.camera.core;

/**
 * 携带错误码的自定义异常类
 */
public class ImageCaptureException extends Exception {
    /**
     * Code kept beside the message and cause for callers to read.
     */
    public final int errorCode;

    public ImageCaptureException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
