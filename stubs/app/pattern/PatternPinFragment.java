// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package app.pattern;

public class PatternPinFragment {
    public void dispatchUpdate(PatternPinFragment fragment) {
    }

    public void dispatchRelease(PatternPinFragment fragment) {
    }
}
