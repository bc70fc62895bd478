// Stands in for a library internal that app.ui.binding.RequestQueue (merged library code) passes on (an ads signals callback); it does nothing.
package tasks;

public class SignalCallback {
    public SignalCallback(Object owner, int kind, Object request) {
    }
}
