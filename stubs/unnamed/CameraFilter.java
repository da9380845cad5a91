// Part of the camera stand-in (CameraX's CameraSelector; there is no camera device here).
package unnamed;

public final class CameraFilter {
    public static final CameraFilter DEFAULT_BACK_CAMERA = new CameraFilter();

    private CameraFilter() {
    }
}
