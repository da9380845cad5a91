// Part of the camera stand-in (CameraX's Camera; there is no camera device here): a camera with a
// flash unit whose torch can be switched.
package androidx.camera.core;

public final class Camera {
    private final CameraInfo cameraInfo = new CameraInfo();
    private final CameraControl cameraControl = new CameraControl();
    private boolean torchOn;

    private Camera() {
    }

    public static Camera bind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            useCase.onBound();
        }
        return new Camera();
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }

    public final class CameraInfo {
        public boolean hasFlashUnit() {
            return true;
        }
    }

    public final class CameraControl {
        public void enableTorch(boolean on) {
            torchOn = on;
        }
    }
}
