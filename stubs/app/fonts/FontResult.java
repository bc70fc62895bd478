// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package app.fonts;

import android.net.Uri;

public class FontResult {
    public int status;
    public Uri uri;
}
