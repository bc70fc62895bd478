package player;

import com.google.android.exoplayer2.ui.PlayerControlView;

/** ExoPlayer's controller visibility listener under the name the fullscreen video uses. */
public interface UiVisibilityListener extends PlayerControlView.VisibilityListener {
}
