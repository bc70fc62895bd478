package app.applock;

import app.data.AppLockDao;

import U0.g0_2;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding root must be a ConstraintLayout, or the constructor cast throws.
 */
public final class WelcomeGuideHolder extends g0_2 {
    public final AppLockDao binding;

    public WelcomeGuideHolder(AppLockDao binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
