// Stands in for a library internal the app's merged DispatchAdapter references (ExoPlayer Util); does nothing.
package mediautil;

public final class MediaUtil {
    public static long usToMs(long timeUs) {
        return 0L;
    }
}
