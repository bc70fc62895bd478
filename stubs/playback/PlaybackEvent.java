// Stands in for a library internal the app's merged DispatchAdapter references (an ExoPlayer player event); does nothing.
package playback;

public class PlaybackEvent {
}
