// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package rtsp;

import player.ParseFailure;

public class TimingRange {
    public static final TimingRange DEFAULT = new TimingRange();
    public long startMs;

    public static TimingRange parse(String text) throws ParseFailure {
        return DEFAULT;
    }
}
