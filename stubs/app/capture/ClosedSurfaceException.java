// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package app.capture;

public class ClosedSurfaceException extends Exception {
    public final DeferredSurface surface;

    public ClosedSurfaceException(String message, DeferredSurface surface) {
        super(message);
        this.surface = surface;
    }
}
