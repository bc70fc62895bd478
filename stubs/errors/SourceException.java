// Stands in for the checked exception the object app.ads.AdFactory builds may throw.
package errors;

public class SourceException extends Exception {
    public SourceException(String message) {
        super(message);
    }
}
