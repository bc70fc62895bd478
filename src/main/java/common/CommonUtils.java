package common;

/** The log tag helper under the name DispatchRunnable uses. */
public final class CommonUtils {
    public static String tagOf(Object owner) {
        return app.util.LogTags.tag(owner);
    }

    // Stand-ins for the library helpers DispatchRunnable's merged CameraX case calls; they do nothing here.
    public static futures.FutureHandle toFuture(Object resolver) {
        return new futures.FutureHandle();
    }

    public static executors.DirectExecutor directExecutor() {
        return new executors.DirectExecutor();
    }
}
