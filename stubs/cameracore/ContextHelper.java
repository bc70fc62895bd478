// Stands in for a library internal the app's merged DispatchAdapter references (CameraX ContextUtil); does nothing.
package cameracore;

import android.content.Context;

public final class ContextHelper {
    public static Context applicationContextOf(Context context) {
        return context;
    }
}
