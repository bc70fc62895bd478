/*
 * Builds the leading part of a TextInputLayout: a checkable start icon button followed by a prefix
 * text view. The constructor reads the icon's tint, tint mode, drawable, description,
 * checkability, minimum size and scale type from the factory's TypedArray, along with the prefix's
 * appearance, color and text. setStartIconDrawable, setStartIconVisible, updatePrefixPadding and
 * updateVisibility keep the icon's state, the prefix's padding and this container's visibility in
 * step. Each visibility update ends by calling the input layout's p(), and each measure pass
 * recomputes the prefix padding.
 */
package app.textfield;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.P_2;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

import jobs.AuthSuccessJob;

import net.sylelin.whoru.R;

import viewcompat.AccessibilityViewHelper;
import viewcompat.MarginParamsHelper;
import viewcompat.ViewPaddingHelper;
import viewcompat.ViewSupport;

// Classes:
//      class StartIconLayout extends LinearLayout

public final class StartIconLayout extends LinearLayout {

    /**
     * When true, updateVisibility hides the prefix even if prefixText is set.
     */
    public boolean prefixSuppressed;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView prefixTextView;
    public CharSequence prefixText;

    public final CheckableImageButton startIconView;
    public View.OnLongClickListener startIconLongClickListener;
    /**
     * Starts at 0, so a resolved size of 0 in the constructor leaves the button's minimum width
     * and height untouched.
     */
    public int startIconMinSize;
    public ImageView.ScaleType startIconScaleType;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;

    public StartIconLayout(TextInputLayout textInputLayout, P_2 mediaBindingFactory) {
        super(textInputLayout.getContext());
        inputLayout = textInputLayout;
        // Starts with visibility 8, the value setStartIconVisible uses for hidden;
        // updateVisibility at the end of the constructor decides the final state.
        setVisibility(8);
        setOrientation(0);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // Inflating with this as root but without attaching gives the button layout params from
        // this LinearLayout. The button is added later by addView, so that it comes before the
        // prefix.
        CheckableImageButton checkableImageButton = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, (ViewGroup) this, false);
        startIconView = checkableImageButton;
        AppCompatTextView appCompatTextView = new AppCompatTextView(getContext(), null);
        this.prefixTextView = appCompatTextView;
        if (com.bumptech.glide.d_2.q(getContext())) {
            MarginParamsHelper.applyMargin((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams(), 0);
        }
        // startIconLongClickListener is still null at this point, so null is what reaches e_2.z.
        // The click and long-click listeners on the new button are both cleared.
        View.OnLongClickListener onLongClickListener = this.startIconLongClickListener;
        startIconView.setOnClickListener((View.OnClickListener) null);
        com.bumptech.glide.e_2.z(startIconView, onLongClickListener);
        this.startIconLongClickListener = null;
        CheckableImageButton checkableImageButton2 = startIconView;
        checkableImageButton2.setOnLongClickListener((View.OnLongClickListener) null);
        com.bumptech.glide.e_2.z(checkableImageButton2, (View.OnLongClickListener) null);
        TypedArray typedArray = (TypedArray) mediaBindingFactory.b;
        // Tint list and tint mode are read before the drawable because setStartIconDrawable passes
        // both fields on to e_2.a and e_2.y.
        if (typedArray.hasValue(67)) {
            this.startIconTintList = com.bumptech.glide.d_2.n(getContext(), mediaBindingFactory, 67);
        }
        if (typedArray.hasValue(68)) {
            this.startIconTintMode = AuthSuccessJob.parseTintMode(typedArray.getInt(68, -1), (PorterDuff.Mode) null);
        }
        // Content description and checkability are applied only when a drawable attribute exists;
        // checkability defaults to true.
        if (typedArray.hasValue(64)) {
            setStartIconDrawable(mediaBindingFactory.s(64));
            if (typedArray.hasValue(63)) {
                CharSequence text = typedArray.getText(63);
                if (startIconView.getContentDescription() != text) {
                    startIconView.setContentDescription(text);
                }
            }
            startIconView.setCheckable(typedArray.getBoolean(62, true));
        }
        // Falls back to the minimum touch target dimension when index 65 is absent. A negative
        // result throws IllegalArgumentException before any field changes.
        int dimensionPixelSize = typedArray.getDimensionPixelSize(65, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (dimensionPixelSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (dimensionPixelSize != this.startIconMinSize) {
            this.startIconMinSize = dimensionPixelSize;
            checkableImageButton2.setMinimumWidth(dimensionPixelSize);
            checkableImageButton2.setMinimumHeight(dimensionPixelSize);
        }
        // Without index 66, startIconScaleType stays null and the button keeps its inflated scale
        // type.
        if (typedArray.hasValue(66)) {
            ImageView.ScaleType scaleType = com.bumptech.glide.e_2.f(typedArray.getInt(66, -1));
            this.startIconScaleType = scaleType;
            checkableImageButton2.setScaleType(scaleType);
        }
        appCompatTextView.setVisibility(8);
        appCompatTextView.setId(R.id.textinput_prefix_text);
        appCompatTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        AccessibilityViewHelper.setLiveRegion(appCompatTextView, 1);
        appCompatTextView.setTextAppearance(typedArray.getResourceId(58, 0));
        if (typedArray.hasValue(59)) {
            appCompatTextView.setTextColor(mediaBindingFactory.r(59));
        }
        CharSequence text2 = typedArray.getText(57);
        // Empty or missing text is stored as null, and updateVisibility treats null as having no
        // prefix. The view itself still gets the raw text.
        this.prefixText = TextUtils.isEmpty(text2) ? null : text2;
        appCompatTextView.setText(text2);
        // Runs before either child is added. It reads the button's visibility, which is its
        // inflated value unless setStartIconDrawable has already changed it.
        updateVisibility();
        addView(checkableImageButton2);
        addView(appCompatTextView);
    }

    /**
     * A non-null drawable is handed to e_2.a and e_2.y with the tint fields, and the icon is
     * shown. A null drawable hides the icon, clears both listeners, forgets the stored long-click
     * listener and removes any content description.
     */
    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton checkableImageButton = this.startIconView;
        checkableImageButton.setImageDrawable(drawable);
        if (drawable != null) {
            com.bumptech.glide.e_2.a(this.inputLayout, checkableImageButton, this.startIconTintList, this.startIconTintMode);
            setStartIconVisible(true);
            com.bumptech.glide.e_2.y(this.inputLayout, checkableImageButton, this.startIconTintList);
            return;
        }
        setStartIconVisible(false);
        // The stored listener is read before the field is nulled so that e_2.z still receives it.
        View.OnLongClickListener onLongClickListener = this.startIconLongClickListener;
        checkableImageButton.setOnClickListener((View.OnClickListener) null);
        com.bumptech.glide.e_2.z(checkableImageButton, onLongClickListener);
        this.startIconLongClickListener = null;
        checkableImageButton.setOnLongClickListener((View.OnLongClickListener) null);
        com.bumptech.glide.e_2.z(checkableImageButton, (View.OnLongClickListener) null);
        if (checkableImageButton.getContentDescription() != null) {
            checkableImageButton.setContentDescription((CharSequence) null);
        }
    }

    /**
     * Acts only when the requested state differs from the button's current one (0 means shown).
     * For example, asking to show a button at 8 sets 0, and asking again does nothing. After a
     * change, padding and visibility are recomputed in that order.
     */
    public final void setStartIconVisible(boolean z) {
        CheckableImageButton checkableImageButton = this.startIconView;
        boolean z2 = true;
        if (checkableImageButton.getVisibility() == 0 != z) {
            if (z) {
                z2 = false;
            }
            checkableImageButton.setVisibility(z2 ? 8 : 0);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    /**
     * Does nothing while inputLayout.T is null. The start padding is 0 when the icon is shown;
     * otherwise it is the TextView's own start padding. The top and bottom copy its compound
     * padding, and the end uses the material prefix/suffix gap dimension.
     */
    public final void updatePrefixPadding() {
        int i;
        TextView editText = this.inputLayout.T;
        if (editText != null) {
            if (this.startIconView.getVisibility() == 0) {
                i = 0;
            } else {
                WeakHashMap weakHashMap = ViewSupport.viewMap;
                i = ViewPaddingHelper.getPaddingStart(editText);
            }
            AppCompatTextView appCompatTextView = this.prefixTextView;
            int compoundPaddingTop = editText.getCompoundPaddingTop();
            int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
            int compoundPaddingBottom = editText.getCompoundPaddingBottom();
            WeakHashMap weakHashMap2 = ViewSupport.viewMap;
            ViewPaddingHelper.setPaddingRelative(appCompatTextView, i, compoundPaddingTop, dimensionPixelSize, compoundPaddingBottom);
        }
    }

    /**
     * The prefix shows (0) only when prefixText is non-null and not suppressed, and the container
     * shows when either the icon or the prefix shows. For example, a hidden icon with a null
     * prefix gives 8 and 8, while a shown icon with a suppressed prefix gives prefix 8 and
     * container 0.
     */
    public final void updateVisibility() {
        int i;
        CharSequence charSequence = this.prefixText;
        boolean z = true;
        if (charSequence == null || this.prefixSuppressed) {
            i = 8;
        } else {
            i = 0;
        }
        if (!(this.startIconView.getVisibility() == 0 || i == 0)) {
            z = false;
        }
        setVisibility(z ? 0 : 8);
        this.prefixTextView.setVisibility(i);
        this.inputLayout.p();
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // Prefix padding is refreshed after every measure, so it follows later changes in the
        // TextView's padding or in the icon's visibility.
        super.onMeasure(i, i2);
        updatePrefixPadding();
    }
}
