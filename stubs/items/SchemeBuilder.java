// Stands in for a library internal that app.ui.binding.RequestQueue (merged library code) reads (MediaItem.DrmConfiguration.Builder): the fields it checks.
package items;

import android.net.Uri;

import java.util.UUID;

public class SchemeBuilder {
    public Uri uri;
    public UUID uuid;
}
