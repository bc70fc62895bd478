/*
 * Tracks the animation of an ActionBarContextView and, through append, also serves as a growable
 * array filled in 15-element blocks. onAnimationStart clears hidden and onAnimationCancel sets it,
 * so onAnimationEnd acts only when no cancel came in between. In append, target is the backing
 * Object[], size counts stored elements, and hidden forces a copy before the next write.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import app.viewcompat.ViewAnimationListener;

import com.bumptech.glide.e_2;

import java.util.Arrays;

public final class ActionBarCallback implements ViewAnimationListener {
    public boolean hidden;
    public Object target;
    public int size;

    @Override
    public final void onAnimationEnd() {
        if (this.hidden) {
            return;
        }
        final ActionBarContextView actionBarContextView = (ActionBarContextView) this.target;
        actionBarContextView.V = null;
        ActionBarContextView.b(actionBarContextView, this.size);
    }

    @Override
    public final void onAnimationCancel(View view) {
        this.hidden = true;
    }

    @Override
    public final void onAnimationStart() {
        ActionBarContextView.a((ActionBarContextView) this.target);
        this.hidden = false;
    }

    /**
     * items must hold at least 15 elements, or arraycopy throws. target must be an Object[], so an
     * instance used here cannot also serve the animation callbacks, which cast target to
     * ActionBarContextView.
     */
    public void append(Object... items) {
        e_2.C(15, items);
        int currentSize = this.size;
        int required = 15 + currentSize;
        Object[] elements = (Object[]) target;
        int length = elements.length;
        if (length < required) {
            // grow by half; if that is still too small, take the next power of two
            int newCapacity = length + (length >> 1) + 1;
            // Example: length 10 and size 10 need 25. Growth gives 16, which is still short, so
            // highestOneBit(24) is 16 and the new length is 32.
            if (newCapacity < required) {
                int minCapacity = 14 + currentSize;
                int highestOneBit = Integer.highestOneBit(minCapacity);
                newCapacity = highestOneBit + highestOneBit;
            }
            // If either sizing step overflows int, newCapacity turns negative and is clamped to
            // Integer.MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            target = Arrays.copyOf(elements, newCapacity);
            hidden = false;
        } else if (hidden) {
            // the backing array is shared, so copy it before writing into it
            target = ((Object[]) elements.clone());
            hidden = false;
        }
        System.arraycopy(items, 0, (Object[]) target, this.size, 15);
        this.size += 15;
    }
}
