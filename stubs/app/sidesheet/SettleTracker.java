// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package app.sidesheet;

public class SettleTracker {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void settleTo(int state) {
    }
}
