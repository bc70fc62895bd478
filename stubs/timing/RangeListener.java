// Stands in for a library internal the app's merged DispatchAdapter references (an ExoPlayer time-range listener); does nothing.
package timing;

import player.IntruderCheckJob;

public interface RangeListener {
    void applyTimeRange(IntruderCheckJob range);
}
