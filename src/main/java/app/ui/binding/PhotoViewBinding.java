/*
 * Pairs a FrameLayout root with a PhotoView. The constructor stores both once, and getRoot returns
 * the FrameLayout, not the PhotoView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.github.chrisbanes.photoview.PhotoView;

import viewbinding.RootBinding;

public final class PhotoViewBinding implements RootBinding {
  public final FrameLayout rootView0;

  public final PhotoView photoView;

  public PhotoViewBinding(FrameLayout rootView0,
      PhotoView photoView) {
    this.rootView0 = rootView0;
    this.photoView = photoView;
  }

  @Override
  public final View getRoot() {
    return rootView0;
  }
}
