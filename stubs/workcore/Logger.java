// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package workcore;

public class Logger {
    public static Logger get() {
        return new Logger();
    }

    public void debug(String tag, String message) {
    }

    public void warning(String tag, String message) {
    }

    public void error(String tag, String message, Throwable[] errors) {
    }
}
