// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package errors;

public class StreamException extends Exception {
    public StreamException(String message, int kind) {
        super(message);
    }

    public StreamException(Throwable cause) {
        super(cause);
    }
}
