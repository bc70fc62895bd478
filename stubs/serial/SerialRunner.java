// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package serial;

public class SerialRunner {
    public void scheduleNext() {
    }
}
