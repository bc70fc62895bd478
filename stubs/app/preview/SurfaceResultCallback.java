// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package app.preview;

import app.concurrent.FutureCompleter;

public class SurfaceResultCallback {
    public SurfaceResultCallback(FutureCompleter completer, int kind) {
    }
}
