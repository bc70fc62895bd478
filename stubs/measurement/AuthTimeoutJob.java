// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package measurement;

public class AuthTimeoutJob {
    public final Level warning = new Level();
    public final Level error = new Level();

    public static class Level {
        public void log(String message) {
        }

        public void logWithArg(Object arg, String message) {
        }
    }
}
