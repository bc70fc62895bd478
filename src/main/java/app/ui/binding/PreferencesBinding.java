/*
 * Holds thirty-three views of a preferences layout under a FrameLayout root: eight Switches, seven
 * row icons, nine row layouts, four container layouts and five TextViews. The constructor is the
 * only place these fields are written; every field is public and final, so callers reach views by
 * field name and can never rebind them. There are no accessor methods, so callers use names such
 * as switch1 to switch8 directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootBinding;

public final class PreferencesBinding implements RootBinding {
    /**
     * These switches are android.widget.Switch instances, so casting them to an AppCompat or
     * Material switch class would fail.
     */
    public final Switch switch2;
    public final Switch switch1;
    public final Switch switch3;
    public final Switch switch4;
    public final Switch switch5;
    public final Switch switch6;
    public final Switch switch7;
    public final Switch switch8;
    /**
     * rowLayout1 to rowLayout3 are LinearLayouts, while rowLayout4 to rowLayout9 are
     * ConstraintLayouts, so code that treats all nine rows alike can rely only on their shared
     * ViewGroup type.
     */
    public final LinearLayout rowLayout2;
    public final LinearLayout rowLayout1;
    public final LinearLayout rowLayout3;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView2;
    public final ImageView rowIcon2;
    public final ImageView rowIcon1;
    public final ImageView rowIcon3;
    public final ImageView rowIcon4;
    public final ConstraintLayout rowLayout5;
    public final ConstraintLayout rowLayout4;
    public final ConstraintLayout rowLayout6;
    public final ImageView rowIcon5;
    public final ConstraintLayout rowLayout7;
    public final ImageView rowIcon6;
    public final ConstraintLayout rowLayout8;
    public final ImageView rowIcon7;
    public final ConstraintLayout rowLayout9;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout middleLayout;
    public final ConstraintLayout sectionLayout1;
    public final ConstraintLayout sectionLayout2;
    public final TextView textView1;
    public final FrameLayout rootFrame;

    /**
     * The 34 parameters are not grouped by type. They run: top, middle and the first section, rows
     * 1 to 3, the second section, then icons and rows interleaved (rowIcon5 before rowLayout7,
     * rowIcon6 before rowLayout8, rowIcon7 before rowLayout9), and last the switches and the
     * texts. Many neighbours share a type, so a shifted argument still compiles.
     */
    public PreferencesBinding(FrameLayout rootFrame, ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout sectionLayout1, LinearLayout rowLayout1, LinearLayout rowLayout2, LinearLayout rowLayout3, ConstraintLayout sectionLayout2, ImageView rowIcon1, ImageView rowIcon2, ImageView rowIcon3, ImageView rowIcon4, ConstraintLayout rowLayout4, ConstraintLayout rowLayout5, ConstraintLayout rowLayout6, ImageView rowIcon5, ConstraintLayout rowLayout7, ImageView rowIcon6, ConstraintLayout rowLayout8, ImageView rowIcon7, ConstraintLayout rowLayout9, Switch switch1, Switch switch2, Switch switch3, Switch switch4, Switch switch5, Switch switch6, Switch switch7, Switch switch8, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootFrame = rootFrame;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.sectionLayout1 = sectionLayout1;
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.rowLayout3 = rowLayout3;
        this.sectionLayout2 = sectionLayout2;
        this.rowIcon1 = rowIcon1;
        this.rowIcon2 = rowIcon2;
        this.rowIcon3 = rowIcon3;
        this.rowIcon4 = rowIcon4;
        this.rowLayout4 = rowLayout4;
        this.rowLayout5 = rowLayout5;
        this.rowLayout6 = rowLayout6;
        this.rowIcon5 = rowIcon5;
        this.rowLayout7 = rowLayout7;
        this.rowIcon6 = rowIcon6;
        this.rowLayout8 = rowLayout8;
        this.rowIcon7 = rowIcon7;
        this.rowLayout9 = rowLayout9;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.switch3 = switch3;
        this.switch4 = switch4;
        this.switch5 = switch5;
        this.switch6 = switch6;
        this.switch7 = switch7;
        this.switch8 = switch8;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override
    public final View getRoot() {
        return rootFrame;
    }
}
