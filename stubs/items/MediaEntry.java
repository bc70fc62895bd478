// Stands in for a library internal that app.ui.binding.RequestQueue (merged library code) builds (ExoPlayer's MediaItem); it holds nothing.
package items;

public class MediaEntry {
    public static final Object DEFAULT = new Object();

    public MediaEntry(String id, Options options, SourceConfig source, Settings settings, Metadata metadata) {
    }
}
