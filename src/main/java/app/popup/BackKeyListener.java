/*
 * Consumes back-key releases on a CustomDialog: it runs the dialog's onDismissListener callback
 * when one is set, then calls R(false, false) on the dialog and returns true.
 */
package app.popup;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;


public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final CustomDialog dialog;

    public BackKeyListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        CustomDialog customDialog = this.dialog;
        // Only handles the back key (4) when it is released (action 1)
        if (i != 4 || keyEvent.getAction() != 1) {
            // Returning false lets the dialog's default key handling process every other key and
            // the back key's press.
            return false;
        }
        Log.d(app.logging.LogTags.tagOf(customDialog), "[CustomDialog] BackKeyButtonClickListener");
        kotlin.jvm.functions.Function0 action = customDialog.onDismissListener;
        if (action != null) {
            action.invoke();
        }
        customDialog.R(false, false);
        return true;
    }
}
