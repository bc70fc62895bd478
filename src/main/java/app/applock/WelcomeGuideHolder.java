/*
 * Holds the guide page binding, of type AppLockDao, and passes its root constraint layout to
 * RecyclerView as the row view.
 */
package app.applock;

import app.data.AppLockDao;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WelcomeGuideHolder extends RecyclerView.ViewHolder {
    public final AppLockDao binding;

    public WelcomeGuideHolder(AppLockDao binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
