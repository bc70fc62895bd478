// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package player;

import java.util.ArrayList;
import java.util.List;

public class PlayerImpl {
    public int pendingAcks;
    public int discontinuityReason;
    public boolean discontinuityPending;
    public int playWhenReadyReason;
    public PlaybackState state = new PlaybackState();
    public int maskingWindowIndex;
    public long maskingPositionMs;
    public final List sourceSnapshots = new ArrayList();
    public final PeriodInfo period = new PeriodInfo();

    public void updateState(PlaybackState state, int timelineChangeReason, int playWhenReadyReason, boolean seekProcessed,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs, int mediaItemTransitionReason) {
    }
}
