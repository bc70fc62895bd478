/*
 * Acts as a one-argument callback whose mode picks which confirmation dialog to open for the
 * selected vault folder: rename for 0, delete for 1, unhide otherwise. Every branch logs the click
 * under the fragment's log tag and builds a CustomDialog from a tag string. It then attaches
 * listeners that call back into the fragment, clears cancelOnTouchOutside, and shows the dialog on
 * the activity's support fragment manager. The invoke argument is ignored, and every branch
 * returns Unit.INSTANCE.
 */
package app.vault.ui;

import android.util.Log;

import net.sylelin.whoru.vault.ActivityFolderSelected;

import app.core.function.Function1;
import app.runtime.jvm.KotlinLambda;
import app.core.log.LogTags;
import app.popup.CustomDialog;
import app.runtime.Unit;

public final class FolderActionLambda extends KotlinLambda implements Function1 {

    /**
     * Supplies the support fragment manager that hosts each dialog.
     */
    public final ActivityFolderSelected activity;

    public final VaultFolderFragment2 fragment;
    /**
     * Selects the dialog in invoke: 0 is rename, 1 is delete, and any other value is unhide.
     */
    public final int mode;

    public FolderActionLambda(VaultFolderFragment2 vaultFolderFragment2, ActivityFolderSelected activityFolderSelected, int i) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.mode = i;
        this.fragment = vaultFolderFragment2;
        this.activity = activityFolderSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                VaultFolderFragment2 vaultFolderFragment2 = this.fragment;
                Log.d(LogTags.tag(vaultFolderFragment2), " AreaBtnRename click()::");
                // The same string is passed to the constructor and reused as the fragment tag in
                // show.
                CustomDialog customDialog = new CustomDialog("rename_folder_popup");
                ActivityFolderSelected activityFolderSelected = this.activity;
                // Rename is wired through popupListener, not the positive and negative callbacks used
                // by delete and unhide.
                customDialog.popupListener = new VaultFolderActionLambda(vaultFolderFragment2, 0);
                customDialog.cancelOnTouchOutside = false;
                customDialog.show(activityFolderSelected.getSupportFragmentManager(), "rename_folder_popup");
                return Unit.INSTANCE;
            case 1:
                VaultFolderFragment2 vaultFolderFragment22 = this.fragment;
                Log.d(LogTags.tag(vaultFolderFragment22), " AreaBtnDel click()::");
                CustomDialog customDialog2 = new CustomDialog("vault_delete_popup_folders");
                ActivityFolderSelected activityFolderSelected2 = this.activity;
                // Delete maps confirm and cancel to VaultFolderSelectAction modes 1 and 2, while
                // unhide uses 3 and 4, so each button gets its own mode number.
                customDialog2.onConfirmListener = new VaultFolderSelectAction(vaultFolderFragment22, 1);
                customDialog2.onCancelListener = new VaultFolderSelectAction(vaultFolderFragment22, 2);
                customDialog2.cancelOnTouchOutside = false;
                customDialog2.show(activityFolderSelected2.getSupportFragmentManager(), "vault_delete_popup_folders");
                return Unit.INSTANCE;
            // Covers mode 2 and every other value outside 0 and 1.
            default:
                VaultFolderFragment2 vaultFolderFragment23 = this.fragment;
                Log.d(LogTags.tag(vaultFolderFragment23), " AreaBtnUnhide click()::");
                CustomDialog customDialog3 = new CustomDialog("vault_unhide_popup");
                ActivityFolderSelected activityFolderSelected3 = this.activity;
                customDialog3.onConfirmListener = new VaultFolderSelectAction(vaultFolderFragment23, 3);
                customDialog3.onCancelListener = new VaultFolderSelectAction(vaultFolderFragment23, 4);
                customDialog3.cancelOnTouchOutside = false;
                customDialog3.show(activityFolderSelected3.getSupportFragmentManager(), "vault_unhide_popup");
                return Unit.INSTANCE;
        }
    }
}
