// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package app.compat;

public class CompatDelegate {
    public static void applyPending(CompatDelegate delegate) {
    }
}
