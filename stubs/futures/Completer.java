// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package futures;

public class Completer {
}
