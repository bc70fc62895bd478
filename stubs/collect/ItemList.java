// Stands in for a library internal that app.ui.binding.RequestQueue (merged library code) casts to (ExoPlayer's ImmutableList of subtitle configs); it holds nothing.
package collect;

public class ItemList {
}
