// Stands in for a library internal the app's merged DispatchAdapter references (CameraX ProcessCameraProvider under its obfuscated name); does nothing.
package androidx.camera.lifecycle;

import cameracore.CameraCore;

public final class c_2 {
    public static final c_2 e = new c_2();
    public CameraCore d;
    /** The provider lock that app.handlers.TaskRunner (kind 10) synchronizes on. */
    public final Object a = new Object();

    /** ProcessCameraProvider.getInstance; typed by the caller (app.future.ForwardingFuture), none here. */
    @SuppressWarnings("unchecked")
    public static <T> T b(android.content.Context context) {
        return null;
    }

    public void c() {
    }

    public void a(Object owner, camera.LensSelector selector, Object... useCases) {
    }
}
