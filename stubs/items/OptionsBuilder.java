// Stands in for a library internal that app.ui.binding.RequestQueue (merged library code) reads (MediaItem.ClippingConfiguration.Builder); it holds nothing.
package items;

public class OptionsBuilder {
}
