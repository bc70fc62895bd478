// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package collect;

public class FrozenMap {
    public static final FrozenMap EMPTY = new FrozenMap();
}
