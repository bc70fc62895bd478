// Stands in for a library internal that app.ui.binding.RequestQueue (merged library code) builds (MediaItem.LiveConfiguration); it holds nothing.
package items;

public class Settings {
}
