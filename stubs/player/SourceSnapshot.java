// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package player;

public class SourceSnapshot {
    public MediaTimeline timeline;
}
