// Part of the camera stand-in (CameraX's ImageAnalysis; there is no camera device here): once
// bound, it hands the frame the camera sees to its analyzer on the analyzer's executor.
package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

public final class FrameAnalysis extends UseCase {
    private Executor executor;
    private Analyzer analyzer;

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
}
