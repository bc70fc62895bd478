// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package player;

public class ParseFailure extends Exception {
    public ParseFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParseFailure malformed(String message, Throwable cause) {
        return new ParseFailure(message, cause);
    }
}
