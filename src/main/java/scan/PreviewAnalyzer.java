package scan;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import app.handlers.AnalyzerTask;
import app.teldaren.liveness.FrameCallback;

import net.sylelin.whoru.view.camera.TeldarenPreviewActivity;

/**
 * The face registration preview's camera analyzer: each frame as NV21 goes through FrameCallback
 * to the liveness engine. The frame is always closed.
 */
public final class PreviewAnalyzer implements ImageAnalysis.Analyzer {
    public final FrameCallback frameCallback;

    public PreviewAnalyzer(TeldarenPreviewActivity activity) {
        this.frameCallback = new FrameCallback(activity);
    }

    @Override
    public void analyze(ImageProxy image) {
        try {
            frameCallback.invoke(AnalyzerTask.toNv21(image), image.getWidth(), image.getHeight());
        } finally {
            image.close();
        }
    }
}
