// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package camera;

import java.util.concurrent.Executor;

import androidx.camera.core.ImageAnalysis;

public class FrameAnalysis {
    public void setAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
    }
}
