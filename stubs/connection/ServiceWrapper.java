package connection;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the Play Core service-connection manager (its ServiceConnectionImpl callbacks log
 * through {@link #logger} and post their work to {@link #getHandler()}). Play Core's bound service
 * is not served here; nothing in the app creates one.
 */
public class ServiceWrapper {
    public final Logger logger = new Logger();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }

    /** The Play Core internal logger: debug(format, args). */
    public static final class Logger {
        public void debug(String format, Object... args) {
            if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                Log.d("PlayCore", String.format(format, args));
            }
        }
    }
}
