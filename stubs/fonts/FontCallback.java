// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package fonts;

import android.graphics.Typeface;

public class FontCallback {
    public void onFontRetrieved(Typeface typeface) {
    }
}
