// Part of the camera stand-in (CameraX's ImageAnalysis; there is no camera device here): once
// bound, it hands the frame the camera sees to its analyzer on the analyzer's executor.
package androidx.camera.core;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

import unnamed.CameraDevice;

public final class ImageAnalysis extends UseCase {
    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    void onBound() {
        if (analyzer != null) {
            Bitmap frame = CameraDevice.frame();
            executor.execute(() -> analyzer.analyze(frame));
        }
    }

    public interface Analyzer {
        void analyze(Bitmap frame);
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
