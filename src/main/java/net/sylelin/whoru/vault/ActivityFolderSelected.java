/*
 * Hosts VaultFolderFragment2 in the centerView container for choosing a vault folder. onCreate
 * reads the scroll position, selected items and selected id from the intent and passes them to the
 * fragment in its argument bundle, with type vault_folder. The header starts with the
 * selected_item title and a visible check box. updateSelectionState later resets the label and
 * tick from two counts.
 */
package net.sylelin.whoru.vault;

import app.handlers.BindingFactory;

import app.ui.binding.CheckableItemBinding;

import app.vault.ui.VaultFolderFragment2;

import base.BaseActivity;

import X5.h_2;

import Z3.e_2;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import j6.i_2;

import net.sylelin.whoru.R;

import logging.LogTags;

public final class ActivityFolderSelected extends BaseActivity {
    public final h_2 bindingLazy = e_2.h(new BindingFactory(this, 20));
    
    public String selectedItems = "";
    public String selectedId = "";
    public int scrollPosition = 0;

    public ActivityFolderSelected() {
        super(48);
    }

    // 보관함 항목 선택
    public final void updateSelectionState(int itemSize, int selectedSize) {
        //라벨 카운팅 표시 부분
        if(itemSize > 0) {
            // Example: an itemSize of 3 shows "3 " followed by the selected_count text. A size of
            // zero or below falls back to the plain selected_item text.
            getBinding().textLabel.setText(itemSize + " " +getString(R.string.selected_count));
        } else {
            getBinding().textLabel.setText(getString(R.string.selected_item));
        }
        //체크 박스 표시
        if (itemSize != selectedSize) {
            // Ticked only when the two counts are equal, so 0 and 0 also ticks the box.
            getBinding().checkBox.setChecked(false);
        } else {
            getBinding().checkBox.setChecked(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            scrollPosition = intent.getIntExtra("vault_scroll", 0);
            // String.valueOf turns a missing extra into the text "null", not null. That text is
            // what the fragment receives.
            selectedItems = String.valueOf(intent.getStringExtra("vault_selected_items"));
            selectedId = String.valueOf(intent.getStringExtra("vault_selected_id"));
        }
        setContentView(getBinding().root);
        //Setting UI
        getBinding().checkBox.setVisibility(View.INVISIBLE);
        e_2.l(this);

        Log.d(LogTags.tagOf(ActivityFolderSelected.this), " gotoSelectFolderFragment()::" );
        Fragment vaultFolderFragment = new VaultFolderFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("type", "vault_folder");
        bundle.putString("vault_selected_items", selectedItems);
        bundle.putInt("vault_scroll", scrollPosition);
        bundle.putString("vault_selected_id", selectedId);
        vaultFolderFragment.setArguments(bundle);
        FragmentManager managerFragment = getSupportFragmentManager();
        FragmentTransaction transaction = managerFragment.beginTransaction();
        int layoutId = R.id.centerView;
        // replace removes whatever fragment is already in centerView, so a recreated activity does
        // not stack a second copy.
        transaction.replace(layoutId, vaultFolderFragment);
        transaction.commit();

        // commit only schedules the transaction, so this title and the check box are set before
        // the hosted fragment has run.
        String title = getString(R.string.selected_item);
        i_2.e(title, "getString(R.string.selected_item)");
        //Common UI
        getBinding().textLabel.setText(title);
        //Common UI
        getBinding().checkBox.setVisibility(View.VISIBLE);
    }

    public final CheckableItemBinding getBinding() {
        return (CheckableItemBinding) this.bindingLazy.getValue();
    }
}
