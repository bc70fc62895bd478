// Stands in for a library internal the app's merged DispatchAdapter references (an ExoPlayer time range); does nothing.
package player;

public class IntruderCheckJob {
    public long startUs;
    public long endUs;
}
