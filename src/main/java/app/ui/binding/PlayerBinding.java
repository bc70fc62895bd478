/*
 * Pairs a FrameLayout root with an ExoPlayer PlayerView. The constructor keeps both in final
 * fields, and getRoot returns rootView0 rather than the player view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import viewbinding.RootBinding;

public final class PlayerBinding implements RootBinding {
  public final FrameLayout rootView0;

  public final PlayerView playerView;

  public PlayerBinding(FrameLayout rootView0,
      PlayerView playerView) {
    this.rootView0 = rootView0;
    this.playerView = playerView;
  }

  @Override
  public final View getRoot() {
    return rootView0;
  }
}
