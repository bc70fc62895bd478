// Stands in for a library internal that MultiActionReceiver (a merged class) references; it does nothing here.
package app.media.util;

public class Platform {
    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;
}
