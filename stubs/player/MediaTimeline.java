// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package player;

public class MediaTimeline {
    public boolean isEmpty() {
        return true;
    }

    public PeriodInfo periodByUid(Object periodUid, PeriodInfo period) {
        return period;
    }
}
