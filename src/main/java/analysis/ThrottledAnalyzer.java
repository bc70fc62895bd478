package analysis;

import android.os.SystemClock;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

/**
 * Passes at most one frame per interval (ms) to the wrapped analyzer and closes the frames it
 * skips; 0 passes every frame.
 */
public final class ThrottledAnalyzer implements ImageAnalysis.Analyzer {
    public final long intervalMs;
    public final ImageAnalysis.Analyzer analyzer;
    private long lastFrameAt = -1L;

    public ThrottledAnalyzer(long intervalMs, ImageAnalysis.Analyzer analyzer) {
        this.intervalMs = intervalMs;
        this.analyzer = analyzer;
    }

    @Override
    public void analyze(ImageProxy image) {
        long now = SystemClock.elapsedRealtime();
        if (lastFrameAt >= 0 && now - lastFrameAt < intervalMs) {
            image.close();
            return;
        }
        lastFrameAt = now;
        analyzer.analyze(image);
    }
}
