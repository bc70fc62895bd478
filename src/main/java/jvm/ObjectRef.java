package jvm;

/**
 * A shared object cell that a lambda and its caller both write (what Kotlin's Ref classes are to a
 * captured var), under the name this package's callers import.
 */
public final class ObjectRef {
    public Object value;

    public ObjectRef() {
    }

    public ObjectRef(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
