// Stands in for a library internal the app's merged DispatchAdapter references (FCM WakeLockHolder); does nothing.
package messaging;

import android.content.Intent;

public final class FaceFeatureState {
    public static void release(Intent intent) {
    }
}
