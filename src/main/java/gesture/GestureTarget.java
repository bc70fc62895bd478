package gesture;

import android.view.View;

/** The view a gesture listener serves and the long-click listener it forwards long presses to. */
public class GestureTarget {
    public View view;
    public View.OnLongClickListener longClickListener;
}
