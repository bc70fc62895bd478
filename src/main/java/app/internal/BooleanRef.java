package app.internal;

/**
 * A shared boolean cell that a lambda and its caller both write (what Kotlin's Ref classes are to a
 * captured var), under the name this package's callers import.
 */
public final class BooleanRef {
    public boolean element;

    public BooleanRef() {
    }

    public BooleanRef(boolean element) {
        this.element = element;
    }

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
