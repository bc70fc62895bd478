// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package androidx.lifecycle;

public enum n_2 {
    ON_PAUSE,
    ON_STOP
}
