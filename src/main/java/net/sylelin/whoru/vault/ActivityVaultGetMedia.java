/*
 * Screen titled title_add_media that shows VaultAlbumFragment in the centerView container, passing
 * it the folder read from the intent. The back key goes from a visible VaultMediaListFragment back
 * to a fresh album fragment, and otherwise closes the screen with no animation. updateTitle and
 * updateSelectionState keep the header label and check box in step with the content shown.
 */
package net.sylelin.whoru.vault;

import app.handlers.BindingFactory;

import app.ui.binding.CoordinatorCheckBinding;

import app.vault.ui.VaultAlbumFragment;
import app.vault.ui.VaultMediaListFragment;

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

import java.util.List;

import net.sylelin.whoru.R;
import net.sylelin.whoru.WhoRUApp;

import logging.LogTags;

public final class ActivityVaultGetMedia extends BaseActivity {
    public final h_2 bindingLazy = e_2.h(new BindingFactory(this, 24));
    
    /**
     * Set once in onCreate. A missing vault_folder extra becomes the text "null".
     */
    public String currentFolder = "";

    public ActivityVaultGetMedia() {
        super(44);
    }

    // 보관함 화면 타이틀 설정
    public final void updateTitle(String title, boolean isVisible) {
        getBinding().textLabel.setText(title);
        if (isVisible) {
            getBinding().checkBox.setVisibility(View.VISIBLE);
        } else {
            getBinding().checkBox.setVisibility(View.INVISIBLE);
        }
    }

    // 보관함 항목 선택
    public final void updateSelectionState(int itemSize, int selectedSize) {
        //라벨 카운팅 표시 부분
        if(itemSize > 0) {
            // Example: an itemSize of 2 shows "2 " plus selected_count. Zero or below restores
            // selected_item, not the title_add_media title.
            getBinding().textLabel.setText(itemSize + " " +getString(R.string.selected_count));
        } else {
            getBinding().textLabel.setText(getString(R.string.selected_item));
        }
        //체크 박스 표시
        if (itemSize != selectedSize) {
            // Ticked only for equal counts, 0 and 0 included.
            getBinding().checkBox.setChecked(false);
        } else {
            getBinding().checkBox.setChecked(true);
        }
    }

    @Override
    public void onBackPressed() {
        Log.d(LogTags.tagOf(ActivityVaultGetMedia.this), "[ActivityVaultGetMedia] back key pressed");
        FragmentManager managerFragment = getSupportFragmentManager();

        i_2.e(managerFragment, "this@ActivityVaultGetMedia.supportFragmentManager");
        List<Fragment> fragments = managerFragment.getFragments();
        i_2.e(fragments, "fragmentManager.fragments");
        for (Fragment fragment : fragments) {
            // Only a visible VaultMediaListFragment counts. A hidden one does not stop the screen
            // from closing.
            if (fragment.isVisible() && (fragment instanceof VaultMediaListFragment)) {
                // The press is consumed here and super.onBackPressed is never called, so the
                // activity stays open.
                showVaultFragment();
                return;
            }
        }
        finish();
        // Zero animation ids remove the exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        currentFolder = String.valueOf(intent.getStringExtra("vault_folder"));
        Log.d(LogTags.tagOf(ActivityVaultGetMedia.this), " onCreate()::folder = " + currentFolder);
        setContentView(getBinding().root);
        //Common UI
        getBinding().checkBox.setVisibility(View.INVISIBLE);
        e_2.l(this);
        showVaultFragment();
        //Common UI
        String title = getString(R.string.title_add_media);
        i_2.e(title, "getString(R.string.title_add_media)");
        // false keeps the check box hidden while the album fragment is shown.
        updateTitle(title, false);
        WhoRUApp app = WhoRUApp.instance;
        // Always leaves userPresentPending true. The test only skips the write when it is already
        // set.
        if(!WhoRUApp.userPresentPending){
            WhoRUApp.userPresentPending = true;
        }
    }

    public final void showVaultFragment() {
        Log.d(LogTags.tagOf(ActivityVaultGetMedia.this), " gotoVaultGetMediaFragment()::" );
        Fragment vaultAlbumFragment = new VaultAlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "vault_folder");
        // vault_folder is always empty here, and the folder from onCreate goes only under
        // vault_saved_folder.
        bundle.putString("vault_folder", "");
        bundle.putString("vault_saved_folder", currentFolder);
        vaultAlbumFragment.setArguments(bundle);
        FragmentManager managerFragment = getSupportFragmentManager();
        FragmentTransaction transaction = managerFragment.beginTransaction();
        int layoutId = R.id.centerView;
        // replace swaps out whichever fragment is in centerView, which is how a back press from
        // the media list lands on a new album fragment.
        transaction.replace(layoutId, vaultAlbumFragment);
        transaction.commit();
    }

    public final CoordinatorCheckBinding getBinding() {
        return (CoordinatorCheckBinding) this.bindingLazy.getValue();
    }
}
