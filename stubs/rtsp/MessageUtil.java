// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package rtsp;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class MessageUtil {
    public static final Pattern REQUEST_LINE = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final Pattern STATUS_LINE = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final Pattern SESSION_HEADER = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");
    public static final String LINE_BREAK = "\r\n";

    public static Uri removeUserInfo(Uri uri) {
        return uri;
    }

    public static Object parseUserInfo(Uri uri) {
        return null;
    }

    public static Object parseAuthInfo(String header) {
        return null;
    }

    public static String methodName(int method) {
        return "";
    }

    public static int parseMethod(String method) {
        return 0;
    }

    public static List<Integer> parsePublicMethods(String header) {
        return new ArrayList<>();
    }
}
