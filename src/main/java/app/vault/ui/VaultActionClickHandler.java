/*
 * Handles clicks on the three action buttons of a VaultSelectedFragment, and capacity chooses the
 * action: 0 deletes, 1 moves, and any other value unhides. Delete and unhide each open a
 * CustomDialog on the activity's support fragment manager. That dialog's confirm and cancel
 * listeners are VaultSelectedLambda instances on the same fragment, with codes 1 and 2 for delete
 * and 3 and 4 for unhide. Move gathers the ids of the selected items and opens a
 * VaultFolderListFragment with them in the activity's centerView. Every branch returns Unit.
 */
package app.vault.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import java.util.ArrayList;

import app.popup.CustomDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogTags;
import net.sylelin.whoru.R;

public final class VaultActionClickHandler extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke: it acts as a button code, not as a size.
     */
    public final int capacity;
    public final VaultSelectedFragment owner;

    public VaultActionClickHandler(VaultSelectedFragment vaultSelectedFragment, int i) {
        super(1);
        this.capacity = i;
        this.owner = vaultSelectedFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.capacity) {
            case 0:
                View view = (View) obj;
                View view2 = view;
                // The clicked view is only checked for null. Each action works on the owner
                // fragment, not on the view.
                Intrinsics.checkNotNullParameter(view2, "it");
                VaultSelectedFragment vaultSelectedFragment = this.owner;
                Log.d(LogTags.getTag(vaultSelectedFragment), " AreaBtnDel click()::");
                CustomDialog customDialog = new CustomDialog("vault_delete_popup");
                customDialog.onConfirmListener = new VaultSelectedLambda(vaultSelectedFragment, 1);
                customDialog.onCancelListener = new VaultSelectedLambda(vaultSelectedFragment, 2);
                // Touches outside the dialog do not cancel it.
                customDialog.cancelOnTouchOutside = false;
                // The same tag string names the dialog and is passed when it is shown on the
                // activity's support fragment manager.
                customDialog.U(vaultSelectedFragment.getMediaActivity().getSupportFragmentManager(), "vault_delete_popup");
                return Unit.INSTANCE;
            case 1:
                View view3 = (View) obj;
                View view4 = view3;
                Intrinsics.checkNotNullParameter(view4, "it");
                VaultSelectedFragment vaultSelectedFragment2 = this.owner;
                Log.d(LogTags.getTag(vaultSelectedFragment2), " AreaBtnMove click()::");
                vaultSelectedFragment2.getMediaActivity().getBinding().textLabel.setText(vaultSelectedFragment2.m(R.string.vault_btn_text_move));
                // 4 is View.INVISIBLE, so the check box is hidden but still keeps its space in the
                // layout.
                vaultSelectedFragment2.getMediaActivity().getBinding().checkBox.setVisibility(4);
                ArrayList<String> arrayList = new ArrayList<>();
                // Keeps list order: items A (selected), B and C (selected) give [A, C]. When
                // nothing is selected the list is empty, but the folder list still opens.
                for (MediaData mediaData : (ArrayList<MediaData>) vaultSelectedFragment2.items) {
                    if (mediaData.selected) {
                        arrayList.add(mediaData.itemId);
                    }
                }
                VaultFolderListFragment vaultFolderListFragment = new VaultFolderListFragment();
                Bundle arguments = new Bundle();
                // These three keys are the folder list's inputs: a type tag, the current folder as
                // the source, and the ids of the selected items.
                arguments.putString("type", "vault_media");
                arguments.putString("src_folder", vaultSelectedFragment2.folderName);
                arguments.putStringArrayList("vault_selected_items", arrayList);
                vaultFolderListFragment.O(arguments);
                FragmentManager supportFragmentManager = vaultSelectedFragment2.getMediaActivity().getSupportFragmentManager();
                supportFragmentManager.getClass();
                // The transaction is built on the activity's support fragment manager, not on the
                // fragment's own one, so R.id.centerView refers to the activity's layout.
                a_2 transaction = new a_2(supportFragmentManager);
                transaction.j(R.id.centerView, vaultFolderListFragment);
                transaction.d(false);
                return Unit.INSTANCE;
            default:
                View view5 = (View) obj;
                View view6 = view5;
                Intrinsics.checkNotNullParameter(view6, "it");
                VaultSelectedFragment vaultSelectedFragment3 = this.owner;
                Log.d(LogTags.getTag(vaultSelectedFragment3), " AreaBtnUnhide click()::");
                CustomDialog customDialog2 = new CustomDialog("vault_unhide_popup");
                // Confirm and cancel use codes 3 and 4 here, against 1 and 2 in the delete branch.
                // Swapping them would run the other action's handlers.
                customDialog2.onConfirmListener = new VaultSelectedLambda(vaultSelectedFragment3, 3);
                customDialog2.onCancelListener = new VaultSelectedLambda(vaultSelectedFragment3, 4);
                customDialog2.cancelOnTouchOutside = false;
                customDialog2.U(vaultSelectedFragment3.getMediaActivity().getSupportFragmentManager(), "vault_unhide_popup");
                return Unit.INSTANCE;
        }
    }
}
