// Part of the camera stand-in (CameraX's Preview; there is no camera device here): once bound, it
// shows the camera's frame through its surface provider.
package androidx.camera.core;

import android.graphics.Bitmap;

import unnamed.CameraDevice;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    @Override
    void onBound() {
        if (surfaceProvider != null) {
            surfaceProvider.show(CameraDevice.frame());
        }
    }

    public interface SurfaceProvider {
        void show(Bitmap frame);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
