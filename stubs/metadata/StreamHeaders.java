// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package metadata;

public class StreamHeaders {
}
