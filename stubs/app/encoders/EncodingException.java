// Stands in for firebase-encoders' EncodingException (the library is not served here).
package app.encoders;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
