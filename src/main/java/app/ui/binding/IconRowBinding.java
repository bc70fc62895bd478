/*
 * Binds six numbered ImageViews, six numbered LinearLayouts and one TextView beneath a FrameLayout
 * root, each stored in a public final field by the constructor. The matching numbers exist only in
 * the names; nothing in the code ties iconImageN to rowLayoutN.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.RootBinding;

public final class IconRowBinding implements RootBinding {
    public final ImageView iconImage3;
    public final ImageView iconImage5;
    public final LinearLayout rowLayout6;
    public final LinearLayout rowLayout2;
    public final LinearLayout rowLayout3;
    public final TextView countText;
    public final LinearLayout rowLayout5;
    public final ImageView iconImage1;
    public final LinearLayout rowLayout1;
    public final ImageView iconImage6;
    public final ImageView iconImage4;
    public final LinearLayout rowLayout4;
    public final ImageView iconImage2;
    public final FrameLayout rootFrame;

    /**
     * Arguments run: the root, iconImage1 to iconImage6, rowLayout1 to rowLayout6, then countText.
     * The fields are declared in a different order, so go by this parameter list, not the
     * declarations, when working out argument positions.
     */
    public IconRowBinding(FrameLayout rootFrame, ImageView iconImage1, ImageView iconImage2, ImageView iconImage3, ImageView iconImage4, ImageView iconImage5, ImageView iconImage6, LinearLayout rowLayout1, LinearLayout rowLayout2, LinearLayout rowLayout3, LinearLayout rowLayout4, LinearLayout rowLayout5, LinearLayout rowLayout6, TextView countText) {
        this.rootFrame = rootFrame;
        this.iconImage1 = iconImage1;
        this.iconImage2 = iconImage2;
        this.iconImage3 = iconImage3;
        this.iconImage4 = iconImage4;
        this.iconImage5 = iconImage5;
        this.iconImage6 = iconImage6;
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.rowLayout3 = rowLayout3;
        this.rowLayout4 = rowLayout4;
        this.rowLayout5 = rowLayout5;
        this.rowLayout6 = rowLayout6;
        this.countText = countText;
    }

    @Override
    public final View getRoot() {
        return rootFrame;
    }
}
