// Stands in for a library internal that app.ui.binding.RequestQueue (merged library code) names (ExoPlayer's MediaSource.Factory).
package sources;

public interface SourceFactory {
}
