/*
 * Maps the type given at construction to one info dialog. On click it builds a CustomDialog from a
 * string key, stores it in the holder's field a, and hands it to U with the fragment's support
 * fragment manager under that same key. Every branch runs the same steps and differs only in the
 * key, so adding a dialog means adding a case with its own key string.
 */
package app.applock.ui;

import android.view.View;

import app.popup.CustomDialog;

public final class GuideDialogClickListener implements View.OnClickListener {
    /**
     * Chooses the key: 0 cetification_guide_info, 1 guide_lockscreen_info, 2
     * face_recognition_info, 3 liveness_info, 4 fake_app_info_new; any other value, negative ones
     * included, falls to app_delete_protect_info.
     */
    public final int type;
    /**
     * Holder passed in from outside; each click overwrites its field a, so after several clicks it
     * refers only to the last dialog built by any listener that shares this holder.
     */
    public final j6.n_2 dialog;
    public final SecuritySettingsFragment fragment;

    public GuideDialogClickListener(j6.n_2 dialogRef, SecuritySettingsFragment securitySettingsFragment, int type) {
        this.type = type;
        this.dialog = dialogRef;
        this.fragment = securitySettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                j6.n_2 dialogRef = this.dialog;
                j6.i_2.f(dialogRef, "$dialog");
                SecuritySettingsFragment fragment = this.fragment;
                j6.i_2.f(fragment, "this$0");
                CustomDialog customDialog = new CustomDialog("cetification_guide_info");
                // The holder is updated before U is called, so it already points at the new dialog
                // during that call.
                dialogRef.a = customDialog;
                customDialog.U(fragment.V().getSupportFragmentManager(), "cetification_guide_info");
                break;
            case 1:
                j6.n_2 dialogRef2 = this.dialog;
                j6.i_2.f(dialogRef2, "$dialog");
                SecuritySettingsFragment fragment2 = this.fragment;
                j6.i_2.f(fragment2, "this$0");
                CustomDialog customDialog2 = new CustomDialog("guide_lockscreen_info");
                dialogRef2.a = customDialog2;
                customDialog2.U(fragment2.V().getSupportFragmentManager(), "guide_lockscreen_info");
                break;
            case 2:
                j6.n_2 dialogRef3 = this.dialog;
                j6.i_2.f(dialogRef3, "$dialog");
                SecuritySettingsFragment fragment3 = this.fragment;
                j6.i_2.f(fragment3, "this$0");
                CustomDialog customDialog3 = new CustomDialog("face_recognition_info");
                dialogRef3.a = customDialog3;
                customDialog3.U(fragment3.V().getSupportFragmentManager(), "face_recognition_info");
                break;
            case 3:
                j6.n_2 dialogRef4 = this.dialog;
                j6.i_2.f(dialogRef4, "$dialog");
                SecuritySettingsFragment fragment4 = this.fragment;
                j6.i_2.f(fragment4, "this$0");
                CustomDialog customDialog4 = new CustomDialog("liveness_info");
                dialogRef4.a = customDialog4;
                customDialog4.U(fragment4.V().getSupportFragmentManager(), "liveness_info");
                break;
            case 4:
                j6.n_2 dialogRef5 = this.dialog;
                j6.i_2.f(dialogRef5, "$dialog");
                SecuritySettingsFragment fragment5 = this.fragment;
                j6.i_2.f(fragment5, "this$0");
                CustomDialog customDialog5 = new CustomDialog("fake_app_info_new");
                dialogRef5.a = customDialog5;
                customDialog5.U(fragment5.V().getSupportFragmentManager(), "fake_app_info_new");
                break;
            // Reached for type 5 and above and for negative types alike, so any value outside 0 to
            // 4 opens this dialog rather than nothing.
            default:
                j6.n_2 dialogRef6 = this.dialog;
                j6.i_2.f(dialogRef6, "$dialog");
                SecuritySettingsFragment fragment6 = this.fragment;
                j6.i_2.f(fragment6, "this$0");
                CustomDialog customDialog6 = new CustomDialog("app_delete_protect_info");
                dialogRef6.a = customDialog6;
                customDialog6.U(fragment6.V().getSupportFragmentManager(), "app_delete_protect_info");
                break;
        }
    }
}
