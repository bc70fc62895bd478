// Stands in for a library internal that app.ui.binding.RequestQueue (merged library code) builds (MediaItem.ClippingProperties); it holds nothing.
package items;

public class Options {
    public Options(OptionsBuilder builder) {
    }
}
