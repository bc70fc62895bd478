// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package app.camera;

import android.content.Context;
import java.util.concurrent.Executor;
import app.concurrent.FutureCompleter;

public class InitTask implements Runnable {
    public InitTask(CameraInitializer initializer, Context context, Executor executor, FutureCompleter completer, long startTime) {
    }

    @Override
    public void run() {
    }
}
