// Stands in for a library internal that app.runtime2's merged classes read (Firebase's Lazy): get() returns the value it was built with.
package common;

public class LazyValue {
    private final Object value;

    public LazyValue(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
