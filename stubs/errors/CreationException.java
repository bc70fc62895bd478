// Stands in for the checked exception app.ads.AdFactory wraps a SourceException in.
package errors;

public class CreationException extends Exception {
    public CreationException(Throwable cause) {
        super(cause);
    }
}
