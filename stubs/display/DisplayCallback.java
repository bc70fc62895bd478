// Stands in for a library internal the app's merged DispatchAdapter references (ExoPlayer DisplayHelper.Listener); does nothing.
package display;

import android.view.Display;

public interface DisplayCallback {
    void updateRefreshRate(Display display);
}
