package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.RootBinding;

/**
 * A list screen with a check box, a RecyclerView and two texts. emptyArea, shown while the list
 * has no rows, is a separate field from rootView0.
 */
public final class RecyclerListBinding implements RootBinding {
  public final ConstraintLayout rootView0;

  public final ConstraintLayout emptyArea;

  public final CheckBox checkBox;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView detailText;

  /**
   * Arguments are positional. Swapping titleText and detailText, both TextView, would compile but
   * bind the wrong views.
   */
  public RecyclerListBinding(ConstraintLayout rootView0,
      ConstraintLayout emptyArea,
      CheckBox checkBox, RecyclerView recyclerView, TextView titleText,
      TextView detailText) {
    this.rootView0 = rootView0;
    this.emptyArea = emptyArea;
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.detailText = detailText;
  }

  @Override
  public final View getRoot() {
    return rootView0;
  }
}
