// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package androidx.lifecycle;

public class W_2 {
    public boolean b;
    public Object T;
}
