// Part of the camera stand-in (CameraX cannot run here: there is no camera device): the frame the
// camera sees is the picture at the path in the system property "camera.frame", or a plain grey
// frame when it is unset or unreadable.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

public final class CameraDevice {
    private CameraDevice() {
    }

    public static Bitmap frame() {
        String path = System.getProperty("camera.frame");
        Bitmap frame = path != null ? BitmapFactory.decodeFile(path) : null;
        if (frame == null) {
            frame = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
        }
        return frame;
    }
}
