// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package app.camera;

import java.util.concurrent.Executor;

public class CameraInitializer {
    public Executor executor;
}
