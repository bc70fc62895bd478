// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package usecases;

import android.util.Size;

import camera.FrameAnalysis;
import camera.PhotoCapture;
import camera.PreviewCase;

public class UseCaseBuilder {
    public final int kind;

    public UseCaseBuilder(int kind) {
        this.kind = kind;
    }

    public void setTargetResolution(Size size) {
    }

    public void configureBackpressure() {
    }

    public void configureOutputFormat() {
    }

    public FrameAnalysis buildAnalysis() {
        return new FrameAnalysis();
    }

    public PreviewCase buildPreview() {
        return new PreviewCase();
    }

    public PhotoCapture buildCapture() {
        return new PhotoCapture();
    }
}
