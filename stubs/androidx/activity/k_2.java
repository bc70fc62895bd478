// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package androidx.activity;

public class k_2 {
    public Runnable b;
}
