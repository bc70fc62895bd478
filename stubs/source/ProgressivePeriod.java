// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package source;

import extractor.SeekIndex;
import metadata.StreamHeaders;

public class ProgressivePeriod {
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean seekable, boolean live);
    }

    public StreamHeaders streamHeaders;
    public SeekIndex seekIndex;
    public long durationUs;
    public long contentLength;
    public boolean live;
    public int dataType;
    public boolean prepared;
    public Listener listener;

    public void maybeFinishPrepare() {
    }
}
