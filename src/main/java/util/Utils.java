package util;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import androidx.core.view.WindowCompat;
import kotlin.jvm.functions.Function1;

/** app.util.LogTags (and CameraX's main-thread executor) under the name TaggedHandler uses. */
public final class Utils extends app.util.LogTags {
    /** CameraX's main-thread executor, which TaggedHandler's preview case posts to. */
    public static java.util.concurrent.Executor mainThreadExecutor() {
        return androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor();
    }

    // Stand-ins for the library helpers DispatchRunnable's merged cases call.
    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L ? timeUs : timeUs / 1000;
    }

    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L ? timeMs : timeMs * 1000;
    }

    public static String format(String format, Object... args) {
        return String.format(java.util.Locale.US, format, args);
    }
}
