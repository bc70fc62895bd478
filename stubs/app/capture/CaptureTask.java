// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package app.capture;

public class CaptureTask {
    public void execute() {
    }
}
