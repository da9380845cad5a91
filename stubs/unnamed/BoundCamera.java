// Part of the camera stand-in (CameraX's Camera; there is no camera device here): a camera with a
// flash unit whose torch can be switched.
package unnamed;

public final class BoundCamera {
    private final Info info = new Info();
    private final Control control = new Control();
    private boolean torchOn;

    private BoundCamera() {
    }

    public static BoundCamera bind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            useCase.onBound();
        }
        return new BoundCamera();
    }

    public Info info() {
        return info;
    }

    public Control control() {
        return control;
    }

    public final class Info {
        public boolean hasFlashUnit() {
            return true;
        }
    }

    public final class Control {
        public void enableTorch(boolean on) {
            torchOn = on;
        }
    }
}
