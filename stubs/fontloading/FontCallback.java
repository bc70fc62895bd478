// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here. Its package is not named "fonts": a classes/fonts folder would hide the Robolectric runtime's fonts.
package fontloading;

import android.graphics.Typeface;

public class FontCallback {
    public void onFontRetrieved(Typeface typeface) {
    }
}
