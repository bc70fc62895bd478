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
public final class Utils {
    /** CameraX's main-thread executor, which TaggedHandler's preview case posts to. */
    public static java.util.concurrent.Executor mainThreadExecutor() {
        return androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor();
    }

    public static String tag(Object owner) {
        return app.util.LogTags.tag(owner);
    }

    public static String tagOf(Object owner) {
        return app.util.LogTags.tagOf(owner);
    }

    public static String getTag(Object owner) {
        return app.util.LogTags.getTag(owner);
    }

    public static String tagFor(Object owner) {
        return app.util.LogTags.tagFor(owner);
    }

    public static String of(Object owner) {
        return app.util.LogTags.of(owner);
    }

    public static String getLogTag(Object owner) {
        return app.util.LogTags.getLogTag(owner);
    }

    public static void setOnClick(View view, Function1<? super View, ?> action) {
        app.util.LogTags.setOnClick(view, action);
    }

    public static void setClickListener(View view, Function1<? super View, ?> action) {
        app.util.LogTags.setClickListener(view, action);
    }

    public static void setOnClickAction(View view, Function1<? super View, ?> action) {
        app.util.LogTags.setOnClickAction(view, action);
    }

    public static void setClickAction(View view, Function1<? super View, ?> action) {
        app.util.LogTags.setClickAction(view, action);
    }

    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName) {
        return app.util.LogTags.getPackageInfo(packageManager, packageName);
    }

    public static PackageInfo packageInfoFor(PackageManager packageManager, String packageName) {
        return app.util.LogTags.packageInfoFor(packageManager, packageName);
    }

    public static void applyWindowStyle(Activity activity) {
        app.util.LogTags.applyWindowStyle(activity);
    }

    public static void setupWindow(Activity activity) {
        app.util.LogTags.setupWindow(activity);
    }

    public static void fitStatusBar(Activity activity, View view) {
        app.util.LogTags.fitStatusBar(activity, view);
    }

    public static void applyOverlay(Activity activity, View view) {
        app.util.LogTags.applyOverlay(activity, view);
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
