// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package app.request;

import android.view.Surface;
import java.util.concurrent.Executor;
import app.preview.SurfaceResultCallback;

public class SurfaceRequestHandle {
    public void provide(Surface surface, Executor executor, SurfaceResultCallback callback) {
    }
}
