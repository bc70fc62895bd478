// Stands in for the media player UI's time bar internals (a private state constant and its scrub-stop
// method) that RunnableTask (a merged class) references; it does nothing here.
package app.timebar;

public class DefaultTimeBar {
    public static int G0;

    public void d(boolean cancelled) {
    }
}
