// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package app.trace;

public final class Tracer {
    public static void begin(String section) {
    }

    public static void end() {
    }
}
