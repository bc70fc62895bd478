package common;

/** The log tag helper under the name DispatchRunnable uses. */
public final class CommonUtils {
    public static String tagOf(Object owner) {
        return app.util.LogTags.tag(owner);
    }
}
