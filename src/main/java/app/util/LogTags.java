package app.util;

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

/**
 * Small helpers shared by every screen: the log tag of an object, a click listener that ignores
 * repeated taps, the package info of an installed app, and the lock screens' window setup.
 * The other LogTags names (logging, app.logging, util, app.log, ...) are this class.
 */
public class LogTags {
    /** Taps closer together than this are dropped, so a double tap does not run an action twice. */
    public static final long CLICK_INTERVAL_MS = 500L;

    public static String tag(Object owner) {
        return owner == null ? "null" : owner.getClass().getSimpleName();
    }

    public static String tagOf(Object owner) {
        return tag(owner);
    }

    public static String getTag(Object owner) {
        return tag(owner);
    }

    public static String tagFor(Object owner) {
        return tag(owner);
    }

    public static String of(Object owner) {
        return tag(owner);
    }

    public static String getLogTag(Object owner) {
        return tag(owner);
    }

    /** Debounced click listener: runs action(view) unless the previous accepted tap was too recent. */
    public static final class DebouncedClickListener implements View.OnClickListener {
        private final Function1<? super View, ?> action;
        private long lastClickTime;

        public DebouncedClickListener(Function1<? super View, ?> action) {
            this.action = action;
        }

        @Override
        public void onClick(View view) {
            long now = SystemClock.elapsedRealtime();
            if (lastClickTime != 0L && now - lastClickTime < CLICK_INTERVAL_MS) {
                return;
            }
            lastClickTime = now;
            action.invoke(view);
        }
    }

    public static void setOnClick(View view, Function1<? super View, ?> action) {
        view.setOnClickListener(new DebouncedClickListener(action));
    }

    public static void setClickListener(View view, Function1<? super View, ?> action) {
        setOnClick(view, action);
    }

    public static void setOnClickAction(View view, Function1<? super View, ?> action) {
        setOnClick(view, action);
    }

    public static void setClickAction(View view, Function1<? super View, ?> action) {
        setOnClick(view, action);
    }

    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName) {
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                return packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0));
            }
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException("Package not installed: " + packageName, e);
        }
    }

    public static PackageInfo packageInfoFor(PackageManager packageManager, String packageName) {
        return getPackageInfo(packageManager, packageName);
    }

    /** Lays the screen out behind a transparent status bar. */
    public static void applyWindowStyle(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setupWindow(Activity activity) {
        applyWindowStyle(activity);
    }

    /** Pads the top of view by the status bar's height, so it is not drawn under it. */
    public static void fitStatusBar(Activity activity, View view) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void applyOverlay(Activity activity, View view) {
        fitStatusBar(activity, view);
    }

    /** CameraX's main-thread executor under the name the merged app.handlers.TaskRunner calls; a stand-in that does nothing. */
    public static app.executor.MainExecutor mainExecutor() {
        return new app.executor.MainExecutor();
    }
}
