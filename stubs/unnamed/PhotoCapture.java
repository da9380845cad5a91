// Part of the camera stand-in (CameraX's ImageCapture; there is no camera device here):
// takePicture writes the frame the camera sees as a JPEG to the output file and reports its Uri.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class PhotoCapture extends UseCase {
    private boolean bound;

    private PhotoCapture() {
    }

    @Override
    void onBound() {
        bound = true;
    }

    public void takePicture(OutputOptions options, Executor executor, OnImageSavedCallback callback) {
        if (!bound) {
            executor.execute(() -> callback.onError(new ErrorCodeException(2, "Not bound to a valid camera", null)));
            return;
        }
        try (OutputStream out = new FileOutputStream(options.file)) {
            CameraDevice.frame().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ErrorCodeException(1, "Cannot save capture result", e)));
            return;
        }
        SaveResults results = new SaveResults(Uri.fromFile(options.file));
        executor.execute(() -> callback.onImageSaved(results));
    }

    public interface OnImageSavedCallback {
        void onImageSaved(SaveResults output);

        void onError(ErrorCodeException exception);
    }

    public static final class SaveResults {
        private final Uri savedUri;

        SaveResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri savedUri() {
            return savedUri;
        }
    }

    public static final class OutputOptions {
        final File file;

        OutputOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputOptions build() {
                return new OutputOptions(file);
            }
        }
    }

    public static final class Builder {
        public PhotoCapture build() {
            return new PhotoCapture();
        }
    }
}
