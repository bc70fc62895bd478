// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package app.textfield;

public class ClearTextIconDelegate {
    public void animateIcon(boolean show) {
    }
}
