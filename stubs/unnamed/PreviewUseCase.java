// Part of the camera stand-in (CameraX's Preview; there is no camera device here): once bound, it
// shows the camera's frame through its surface provider.
package unnamed;

import androidx.camera.view.PreviewView;

public final class PreviewUseCase extends UseCase {
    private PreviewView.SurfaceProvider surfaceProvider;

    private PreviewUseCase() {
    }

    public void setSurfaceProvider(PreviewView.SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    @Override
    void onBound() {
        if (surfaceProvider != null) {
            surfaceProvider.show(CameraDevice.frame());
        }
    }

    public static final class Builder {
        public PreviewUseCase build() {
            return new PreviewUseCase();
        }
    }
}
