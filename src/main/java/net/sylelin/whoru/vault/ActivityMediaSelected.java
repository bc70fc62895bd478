/*
 * Hosts VaultSelectedFragment in the centerView container. It passes the fragment the scroll
 * position, selected items and selected id read from the launching intent, with type vault_media.
 * The header shows the selected_item title until updateSelectionState replaces it with a count.
 * The check box is hidden while the view is set up and shown once the fragment is committed.
 * showLoading and hideLoading drive the loading dialog held by the app object.
 */
package net.sylelin.whoru.vault;

import app.handlers.BindingFactory;

import app.ui.binding.CheckRowBinding;

import app.vault.ui.VaultSelectedFragment;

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

public final class ActivityMediaSelected extends BaseActivity {

    public final h_2 bindingLazy = e_2.h(new BindingFactory(this, 23));
    
    public String selectedItems = "";
    public String selectedId = "";
    public int scrollPosition = 0;

    public ActivityMediaSelected() {
        super(49);
    }

    // 보관함 항목 선택
    public final void updateSelectionState(int itemSize, int selectedSize) {
        //라벨 카운팅 표시 부분
        if(itemSize > 0) {
            // Example: an itemSize of 5 shows "5 " plus the selected_count text. Zero or below
            // keeps the plain title.
            getBinding().textLabel.setText(itemSize + " " +getString(R.string.selected_count));
        } else {
            getBinding().textLabel.setText(getString(R.string.selected_item));
        }
        //체크 박스 표시
        if (itemSize != selectedSize) {
            // Ticked only for equal counts, so 0 and 0 counts as all selected.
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
            // String.valueOf turns a missing extra into the text "null" instead of leaving the
            // field null. The fragment then receives that text.
            selectedItems = String.valueOf(intent.getStringExtra("vault_selected_items"));
            selectedId = String.valueOf(intent.getStringExtra("vault_selected_id"));
        }
        setContentView(getBinding().root);
        //Setting UI
        getBinding().checkBox.setVisibility(View.INVISIBLE);

        i_2.f(selectedItems, "album");
        Log.d(LogTags.tagOf(ActivityMediaSelected.this), " gotoSelectMediaFragment()::" );
        Fragment vaultSelectedFragment = new VaultSelectedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "vault_media");
        bundle.putString("vault_selected_items", selectedItems);
        bundle.putInt("vault_scroll", scrollPosition);
        bundle.putString("vault_selected_id", selectedId);
        vaultSelectedFragment.setArguments(bundle);
        FragmentManager managerFragment = getSupportFragmentManager();
        FragmentTransaction transaction = managerFragment.beginTransaction();
        int layoutId = R.id.centerView;
        transaction.replace(layoutId, vaultSelectedFragment);
        // commit only schedules the transaction, so the title, check box and e_2.l below all run
        // before the fragment has started.
        transaction.commit();

        String title = getString(R.string.selected_item);
        i_2.e(title, "getString(R.string.selected_item)");
        //Common UI
        getBinding().textLabel.setText(title);
        //Common UI
        getBinding().checkBox.setVisibility(View.VISIBLE);
        e_2.l(this);
    }

    /** The app's loading dialog over this screen while the selected media are unhidden. */
    public final void showLoading() {
        ((net.sylelin.whoru.WhoRUApp) getApplication()).showLoadingDialog2(this);
    }

    /**
     * Pair this with showLoading, since both reach the dialog through the same application object.
     * The cast throws ClassCastException if the application is not a WhoRUApp.
     */
    public final void hideLoading() {
        ((net.sylelin.whoru.WhoRUApp) getApplication()).dismissLoadingDialog2();
    }

    public final CheckRowBinding getBinding() {
        return (CheckRowBinding) this.bindingLazy.getValue();
    }
}
