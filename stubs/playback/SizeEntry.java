// Stands in for a library internal the app's merged DispatchAdapter references (an ExoPlayer Format); does nothing.
package playback;

public class SizeEntry {
}
