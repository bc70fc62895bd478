// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: its logger (k4.G_2). It does no measurement and logs nothing.
package k4;

public class G_2 {
    public final Level V = new Level();
    public final Level d0 = new Level();

    /** One log level of the logger. */
    public static class Level {
        public void b(String message) {
        }

        public void c(Object value, String message) {
        }
    }
}
