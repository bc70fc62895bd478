/*
 * Shows a fixed CustomDialog through the PopupDebug activity's support fragment manager when
 * clicked, with the fragment tag chosen by type. The dialog, activity and type are final fields,
 * so each listener always shows the same dialog under the same tag.
 */
package app.popup;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import net.sylelin.whoru.popup.PopupDebug;

public final class ShowDialogListener implements View.OnClickListener {
    public final int type;
    public final CustomDialog dialog;
    public final PopupDebug popup;

    public ShowDialogListener(CustomDialog dialog, PopupDebug popup, int type) {
        this.type = type;
        this.dialog = dialog;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.popup;
        // Held as a DialogFragment because show(manager, tag) comes from that class.
        DialogFragment dialog = this.dialog;
        // type selects the tag the dialog is shown with
        switch (this.type) {
            case 0:
                int i = PopupDebug.DEFAULT_VALUE;
                dialog.show(activity.getSupportFragmentManager(), "net.sylelin.whoru.popup.CustomDialog");
                return;
            case 1:
                int i2 = PopupDebug.DEFAULT_VALUE;
                dialog.show(activity.getSupportFragmentManager(), "CustomDialog2");
                return;
            // Any type other than 0 or 1, negatives included, uses the "CustomDialog3" tag.
            default:
                int i3 = PopupDebug.DEFAULT_VALUE;
                dialog.show(activity.getSupportFragmentManager(), "CustomDialog3");
                return;
        }
    }
}
