// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package source;

public class PeriodId {
    public Object periodUid;

    public boolean isAd() {
        return false;
    }
}
