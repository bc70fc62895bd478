// Stands in for CameraX's use-case builders under the name the merged DispatchRunnable uses (kind 3
// image analysis, 5 preview); hands on to the real builders.
package usecases;

import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

import camera.FrameAnalysis;
import camera.PhotoCapture;
import camera.PreviewCase;

public class UseCaseBuilder {
    public final int kind;
    private final ImageAnalysis.Builder analysis = new ImageAnalysis.Builder();

    public UseCaseBuilder(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("deprecation")
    public void setTargetResolution(Size size) {
        analysis.setTargetResolution(size);
    }

    public void configureBackpressure() {
        analysis.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);
    }

    public void configureOutputFormat() {
        analysis.setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888);
    }

    public FrameAnalysis buildAnalysis() {
        return new FrameAnalysis(analysis.build());
    }

    public PreviewCase buildPreview() {
        return new PreviewCase(new Preview.Builder().build());
    }

    public PhotoCapture buildCapture() {
        return new PhotoCapture();
    }
}
