// Stands in for CameraX's ImageAnalysis use case under the name the merged DispatchRunnable uses; hands on to the real one.
package camera;

import java.util.concurrent.Executor;

import androidx.camera.core.ImageAnalysis;

public class FrameAnalysis {
    public final ImageAnalysis useCase;

    public FrameAnalysis(ImageAnalysis useCase) {
        this.useCase = useCase;
    }

    public void setAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
        useCase.setAnalyzer(executor, analyzer);
    }
}
