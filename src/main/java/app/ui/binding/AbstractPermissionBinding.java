/*
 * Abstract binding base that only keeps the permission row's LinearLayout content container;
 * PermissionBindingImpl adds the dirty-flag handling on top.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.d_2;

public abstract class AbstractPermissionBinding extends d_2 {
    public final LinearLayout contentLayout;

    public AbstractPermissionBinding(View view, LinearLayout linearLayout) {
        super(view, 0);
        this.contentLayout = linearLayout;
    }
}
