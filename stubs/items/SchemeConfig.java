// Stands in for a library internal that app.ui.binding.RequestQueue (merged library code) builds (MediaItem.DrmConfiguration); it holds nothing.
package items;

public class SchemeConfig {
    public SchemeConfig(SchemeBuilder builder) {
    }
}
