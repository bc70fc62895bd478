package app.binding;

import android.view.View;

import viewbinding.RootBinding;

/**
 * A binding that holds only its root (fragment_ad_mob); target is that root.
 */
public final class SimpleBinding implements RootBinding {
    public final Object target;

    /** kind is the builder's tag for this binding type; it selects nothing here. */
    public SimpleBinding(View target, int kind) {
        this.target = target;
    }

    @Override
    public final View getRoot() {
        return (View) target;
    }
}
