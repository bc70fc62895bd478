// Stands in for a library internal the app's merged DispatchAdapter references (ExoPlayer Player.Listener); does nothing.
package playback;

public interface PlaybackListener {
    void onEvent(PlaybackEvent event);
}
