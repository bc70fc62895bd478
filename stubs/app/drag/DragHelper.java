// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package app.drag;

public class DragHelper {
    public boolean continueSettling() {
        return false;
    }
}
