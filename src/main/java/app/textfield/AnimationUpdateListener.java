/*
 * One listener class serves three animation targets, and the type given at construction chooses
 * which. The animated Float is either passed to a TextInputLayout member, turned into an alpha for
 * both layers of a FadeOverlay, or stored as progress on a BottomSheetBehavior's shape drawable.
 * target is cast according to type, so a mismatched pair throws ClassCastException.
 */
package app.textfield;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import effects.FadeOverlay;

import shape.ShapeBackgroundDrawable;
import shape.ShapeBackgroundState;

// Classes:
//      class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AnimationUpdateListener(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                ((TextInputLayout) this.target).i1.k(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 1:
                // Scales 0..1 to 0..255 and truncates toward zero. For example, 0.5 gives 127.5,
                // which becomes 127, and 1.0 gives 255.
                int floatValue = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                FadeOverlay fadeOverlay = (FadeOverlay) this.target;
                fadeOverlay.startLayer.setAlpha(floatValue);
                fadeOverlay.endLayer.setAlpha(floatValue);
                fadeOverlay.hostView.invalidate();
                return;
            // Any type other than 0 or 1 comes here.
            default:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ShapeBackgroundDrawable drawable = ((BottomSheetBehavior) this.target).i;
                if (drawable != null) {
                    ShapeBackgroundState state = drawable.state;
                    // Only a changed progress marks the drawable dirty and invalidates it, so
                    // repeated equal values cause no redraw. A null drawable is skipped.
                    if (state.progress != floatValue2) {
                        state.progress = floatValue2;
                        drawable.dirty = true;
                        drawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
