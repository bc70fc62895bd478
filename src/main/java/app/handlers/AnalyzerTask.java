package app.handlers;

import android.app.Activity;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

import app.liveness.TeldaRenLiveness;

import net.sylelin.whoru.FakeCalculatorActivity;
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreen;
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFace;
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFinger;
import net.sylelin.whoru.view.checkAppLaunch.CheckAppLaunchNewActivity;

/**
 * The lock screens' camera analyzer (DispatchRunnable binds it). Each frame (YUV_420_888) is turned
 * into NV21 and goes to the liveness engine on the face screens (kinds 0, 2, and 4 in face mode),
 * or is kept by the view model as the intruder photo on the PIN/pattern and fingerprint screens
 * (kinds 1, 3, and 4 in fingerprint mode). The frame is always closed.
 */
public final class AnalyzerTask implements ImageAnalysis.Analyzer {
    public final Activity activity;
    public final Object frameRef;
    public final int kind;

    public AnalyzerTask(Activity activity, Object frameRef, int kind) {
        this.activity = activity;
        this.frameRef = frameRef;
        this.kind = kind;
    }

    public AnalyzerTask(Object frameRef, Activity activity, int kind) {
        this(activity, frameRef, kind);
    }

    @Override
    public void analyze(ImageProxy image) {
        try {
            int width = image.getWidth();
            int height = image.getHeight();
            byte[] nv21 = toNv21(image);
            switch (kind) {
                case 1:
                    ((AppLockScreen) activity).getViewModel().setCapturedImage(nv21, width, height);
                    break;
                case 3:
                    ((AppLockScreenFinger) activity).getViewModel().setCapturedImage(nv21, width, height);
                    break;
                case 4: {
                    CheckAppLaunchNewActivity screen = (CheckAppLaunchNewActivity) activity;
                    if (screen.mainAuthTypeValue == 1) {
                        screen.getViewModel().setCapturedImage(nv21, width, height);
                    } else if (screen.isAuthActive) {
                        TeldaRenLiveness.instance.feedFrame(nv21, width, height);
                    }
                    break;
                }
                case 2:
                    if (((AppLockScreenFace) activity).isScreenActive) {
                        TeldaRenLiveness.instance.feedFrame(nv21, width, height);
                    }
                    break;
                default:
                    if (((FakeCalculatorActivity) activity).isActive) {
                        TeldaRenLiveness.instance.feedFrame(nv21, width, height);
                    }
                    break;
            }
        } finally {
            image.close();
        }
    }

    /**
     * YUV_420_888 planes to one NV21 array: the Y plane row by row, then V and U interleaved, each
     * read with its row and pixel strides.
     */
    public static byte[] toNv21(ImageProxy image) {
        int width = image.getWidth();
        int height = image.getHeight();
        ImageProxy.PlaneProxy[] planes = image.getPlanes();
        byte[] out = new byte[width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2)];
        int pos = 0;
        ByteBuffer y = planes[0].getBuffer();
        int yRowStride = planes[0].getRowStride();
        int yPixelStride = planes[0].getPixelStride();
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                out[pos++] = y.get(row * yRowStride + col * yPixelStride);
            }
        }
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        int uvRowStride = planes[1].getRowStride();
        int uvPixelStride = planes[1].getPixelStride();
        for (int row = 0; row < (height + 1) / 2; row++) {
            for (int col = 0; col < (width + 1) / 2; col++) {
                int index = row * uvRowStride + col * uvPixelStride;
                out[pos++] = v.get(index);
                out[pos++] = u.get(index);
            }
        }
        return out;
    }
}
