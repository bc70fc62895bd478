/*
 * Forwards a dialog's dismiss event to the Action given at construction, which the constructor
 * accepts as a ViewBindingGetter; when that callback is null, the dismissal is simply ignored.
 */
package app.popup;

import app.handlers.ViewBindingGetter;

import android.content.DialogInterface;

import app.functions.Action;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Action callback;

    public DismissListener(ViewBindingGetter callback) {
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Action action = this.callback;
        if (action != null) {
            action.invoke();
        }
    }
}
