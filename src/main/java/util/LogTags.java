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

/** app.util.LogTags under the name this package's callers use. */
public final class LogTags {
    /**
     * The future a resolver settles (CallbackToFutureAdapter.getFuture), for the future chain: the
     * resolver is handed its completer and the future answers for it.
     */
    public static listenable.ObservableFuture futureOf(resolver.Resolver resolver) {
        androidx.concurrent.futures.ResolvableFuture<Object> future = androidx.concurrent.futures.ResolvableFuture.create();
        resolver.attachCompleter(new resolver.Completer());
        return new listenable.ObservableFuture<Object>() {
            @Override
            public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
                future.addListener(listener, executor);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return future.cancel(mayInterruptIfRunning);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }

            @Override
            public boolean isDone() {
                return future.isDone();
            }

            @Override
            public Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
                return future.get();
            }

            @Override
            public Object get(long timeout, java.util.concurrent.TimeUnit unit)
                    throws InterruptedException, java.util.concurrent.ExecutionException, java.util.concurrent.TimeoutException {
                return future.get(timeout, unit);
            }
        };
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

    /** CameraX CameraXExecutors.directExecutor(). */
    public static executors.InlineExecutor directExecutor() {
        return new executors.InlineExecutor();
    }
}
