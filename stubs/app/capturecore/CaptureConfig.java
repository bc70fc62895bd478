// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package app.capturecore;

public class CaptureConfig {
}
