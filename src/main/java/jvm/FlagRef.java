package jvm;

/**
 * A shared boolean cell that a lambda and its caller both write (what Kotlin's Ref classes are to a
 * captured var), under the name this package's callers import.
 */
public final class FlagRef {
    public boolean value;

    public FlagRef() {
    }

    public FlagRef(boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
