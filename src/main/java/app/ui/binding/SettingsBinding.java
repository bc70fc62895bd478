/*
 * Binds a settings screen under a FrameLayout root: a CardView, a Button, three Switches, four
 * ImageViews, two LinearLayouts, one ConstraintLayout and seven TextViews. Besides the public
 * fields, four accessors give callers other names for the button and the three switches. The
 * switch accessors do not follow the field numbers, so check the mapping before renumbering any
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootBinding;

public final class SettingsBinding implements RootBinding {
    public final LinearLayout layoutFingerListLayout;
    public final LinearLayout layoutFaceListLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView image1;
    public final ImageView image2;
    public final Button actionButton;
    public final Switch switch1;
    public final ImageView image3;
    public final ImageView iconImage;
    public final Switch switch2;
    public final CardView cardView;
    public final Switch switch3;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView4;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final FrameLayout rootFrame;

    /**
     * layoutFaceListLayout is passed before layoutFingerListLayout, though it is declared after
     * it; both are LinearLayouts, so the compiler would not catch a swap here.
     */
    public SettingsBinding(FrameLayout rootFrame, Button actionButton, CardView cardView, ImageView iconImage, ConstraintLayout contentLayout, ImageView image1, ImageView image2, ImageView image3, LinearLayout layoutFaceListLayout, LinearLayout layoutFingerListLayout, Switch switch1, Switch switch2, Switch switch3, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.rootFrame = rootFrame;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.layoutFaceListLayout = layoutFaceListLayout;
        this.layoutFingerListLayout = layoutFingerListLayout;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.switch3 = switch3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    @Override
    public final View getRoot() {
        return rootFrame;
    }

    // The names the Kotlin callers read these views under.

    public final Button getRegisterButton() {
        // Returns actionButton, the Button passed second to the constructor.
        return actionButton;
    }

    public final Switch getSwitchFaceAuth() {
        // The switch accessors map out of numeric order: getSwitchFaceAuth gives switch2,
        // getSwitchFingerAuth gives switch3 and getSwitchCameraDisplay gives switch1. Renumbering
        // the fields means updating all three.
        return switch2;
    }

    public final Switch getSwitchFingerAuth() {
        return switch3;
    }

    public final Switch getSwitchCameraDisplay() {
        return switch1;
    }
}
