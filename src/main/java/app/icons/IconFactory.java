/*
 * Wraps the platform call that builds an adaptive icon from a content URI.
 */
package app.icons;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class IconFactory {

    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
