/*
 * Abstract base holding a LinearLayout container and two TextViews, one for a title and one for
 * detail. Its constructor passes root and 0 up to d_2, then fills the three final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class HeaderBinding extends androidx.databinding.d_2 {
    public final LinearLayout layoutContainer;
    public final TextView titleText;
    public final TextView detailText;

    public HeaderBinding(View root
        , LinearLayout layoutContainer
        , TextView titleText
        , TextView detailText
        ) {
        super(root, 0);
        this.layoutContainer = layoutContainer;
        this.titleText = titleText;
        this.detailText = detailText;
    }
}
