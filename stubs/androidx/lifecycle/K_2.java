// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package androidx.lifecycle;

public class K_2 {
    public int a;
    public int b;
    public boolean c;
    public boolean T;
    public final x_2 V = new x_2();
}
