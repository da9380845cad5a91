// Part of the camera stand-in (CameraX's ImageCapture; there is no camera device here):
// takePicture writes the frame the camera sees as a JPEG to the output file and reports its Uri.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

import unnamed.CameraDevice;

public final class ImageCapture extends UseCase {
    private boolean bound;

    private ImageCapture() {
    }

    @Override
    void onBound() {
        bound = true;
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        if (!bound) {
            executor.execute(() -> callback.onError(new ImageCaptureException(2, "Not bound to a valid camera", null)));
            return;
        }
        // The file is written on the calling thread, and only the callback goes to the executor.
        // In CameraX, capture and saving happen in the background, and takePicture returns before
        // the file exists.
        try (OutputStream out = new FileOutputStream(options.file)) {
            CameraDevice.frame().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(1, "Cannot save capture result", e)));
            return;
        }
        OutputFileResults results = new OutputFileResults(Uri.fromFile(options.file));
        executor.execute(() -> callback.onImageSaved(results));
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults output);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
