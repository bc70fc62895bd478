// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package player;

public class PeriodInfo {
    public long windowOffsetUs;
}
