// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package player;

public class ListTimeline extends MediaTimeline {
    public MediaTimeline[] timelines = new MediaTimeline[0];
}
