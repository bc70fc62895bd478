package jvm;

/**
 * A shared int cell that a lambda and its caller both write (what Kotlin's Ref classes are to a
 * captured var), under the name this package's callers import.
 */
public final class CounterRef {
    public int value;

    public CounterRef() {
    }

    public CounterRef(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
