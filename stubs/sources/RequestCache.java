// Stands in for a library internal that app.ui.binding.RequestQueue (merged library code) holds (Volley's Cache in the ads SDK).
package sources;

public interface RequestCache {
}
