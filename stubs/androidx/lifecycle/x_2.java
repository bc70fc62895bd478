// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package androidx.lifecycle;

public class x_2 {
    public void e(n_2 event) {
    }
}
