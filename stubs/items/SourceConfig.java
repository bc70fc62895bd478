// Stands in for a library internal that app.ui.binding.RequestQueue (merged library code) builds (MediaItem.LocalConfiguration); it holds nothing.
package items;

import android.net.Uri;

import java.util.List;

import collect.ItemList;

public class SourceConfig {
    public SourceConfig(Uri uri, String mimeType, SchemeConfig scheme, List streamKeys, String customCacheKey, ItemList subtitles, Object tag) {
    }
}
