// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package camera;

public class LensSelector {
    public static final LensSelector FRONT = new LensSelector();
    public static final LensSelector BACK = new LensSelector();
}
