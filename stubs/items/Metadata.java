// Stands in for a library internal that app.ui.binding.RequestQueue (merged library code) reads (MediaMetadata); it holds nothing.
package items;

public class Metadata {
    public static final Metadata EMPTY = new Metadata();
}
