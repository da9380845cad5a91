// Part of the camera stand-in (CameraX's UseCase; there is no camera device here).
package androidx.camera.core;

public abstract class UseCase {
    void onBound() {
    }
}
