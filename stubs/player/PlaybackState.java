// Stands in for a library internal the app's merged DispatchAdapter references (an ExoPlayer playback position state); does nothing.
package player;

public class PlaybackState {
    public long durationMs;
    public boolean hasEnd;
    public boolean openEnded;
    public boolean stale;
    public MediaTimeline timeline = new MediaTimeline();
    public source.PeriodId periodId = new source.PeriodId();
    public long discontinuityStartUs;
    public long positionUs;

    public void refresh() {
    }
}
