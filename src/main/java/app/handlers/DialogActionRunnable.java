/*
 * Runs the positive action of several confirmation dialogs, with kind telling how to read payload
 * and callbacks. Kind 0 opens the battery-optimization exemption screen for the package named by
 * payload. Kinds 1 and 2 either close the pattern or PIN setup activity or send the user to
 * settings, and kind 3 opens the system security settings. Any other kind deletes the selected
 * media item from the vault and closes the detail screen. Each branch casts its fields, so their
 * types must match the kind given at construction.
 */
package app.handlers;

import android.content.ComponentCallbacks;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import java.util.ArrayList;

import app.applock.ui.BioAuthFragment;
import app.applock.ui.CreatePinTwoFragment;
import app.applock.ui.PatternSetupFragment;
import app.logging.LogTags;
import app.storage.MediaStorage;
import app.vault.ui.MediaData;
import heartbeat.VaultManager;
import net.sylelin.whoru.CreatePIN;
import net.sylelin.whoru.CreatePatten;
import net.sylelin.whoru.MainActivity;
import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.vault.ActivityMediaDetailView;

public final class DialogActionRunnable extends j6.j_2 implements i6.a_2 {
    public final int kind;
    /**
     * Its type depends on kind: MainActivity for 0 and 3, PatternSetupFragment for 1,
     * CreatePinTwoFragment for 2 and WhoRUApp otherwise.
     */
    public final ComponentCallbacks callbacks;
    public final Object payload;

    public DialogActionRunnable(Object payload, ComponentCallbacks inactive, int kind) {
        super(0);
        this.kind = kind;
        this.payload = payload;
        this.callbacks = inactive;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The flag is raised before the launch, so it is already set when the launcher's
                // result arrives.
                WhoRUApp.lockPending=true;
                Intent intent1 = new Intent();
                intent1.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                // payload must be a package name; e.g. "com.example.app" gives the URI
                // "package:com.example.app".
                intent1.setData(Uri.parse("package:" + (String) payload));
                androidx.activity.result.ActivityResultLauncher getResultSMS = ((MainActivity)callbacks).batteryOptimizationLauncher;
                if(getResultSMS!=null)
                    getResultSMS.launch(intent1);
                else{
                    j6.i_2.k("getResultIgnoreBatteryOpimiztions");
                    throw null;
                }
                return X5.j_2.a;
            case 1:final CreatePatten createPatten1 = (CreatePatten)payload;
                // States up to 6 just close the activity, so 6 finishes it, while 7 goes to
                // settings through the fragment; kind 2 below uses the same threshold.
                if(createPatten1.firstEntryState <= 6)
                    createPatten1.finish();
                else ((PatternSetupFragment)callbacks).goToSettings();
                return X5.j_2.a;
            case 2:final CreatePIN createPif = (CreatePIN)payload;
                if(createPif.firstEntryState <= 6)
                    createPif.finish();
                else ((CreatePinTwoFragment)callbacks).goToSettings();
                return X5.j_2.a;
            case 3:BioAuthFragment selectMainAuthFragment = (BioAuthFragment)payload;
                Log.d(selectMainAuthFragment.logTag,"[SelectMainAuthFragment] Dialog 선택 설정 이동");

                Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                ((MainActivity)callbacks).startActivity(intent);

                return X5.j_2.a;
            default:
                ActivityMediaDetailView mediaDetail = (ActivityMediaDetailView)payload;

                Log.d(LogTags.tagOf(mediaDetail), " AreaBtnDel setPositiveButton()::");

                int idx = mediaDetail.getSelectedIndex();
                WhoRUApp app = (WhoRUApp)callbacks;

                String TAG = LogTags.tagOf(app);
                LogHelper.logWithCount(app.extraItems.size(), "[vault]vaultRenameFolder():: vaultMediaData.size = ", TAG);


                // An out-of-range index, including -1, skips all deletion work, but the detail
                // screen is still closed below.
                if (idx >= 0 && idx < app.extraItems.size()) {
                    MediaData item_to = (MediaData) app.extraItems.get(idx);
                    // The item is removed first, so the folder count passed later is already the
                    // new size; e.g. 5 items become 4.
                    app.extraItems.remove(idx);

                    VaultManager vaultManager = new VaultManager(20);
                    ArrayList vaultItems = VaultManager.parseVaultItems(VaultManager.readDecryptedFile(".hide_lock_file/.pe/wm"));
                    String itemIdNumber = item_to.folder;

                    // Drops the stored vault entries for which the predicate built from the
                    // removed item holds, before the remaining list is saved for its folder.
                    vaultItems.removeIf(new PredicateAdapter(new NameMatchPredicate(item_to,0), 1));

                    new MediaStorage(28).delete(item_to.itemId);

                    // The JSON returned here goes to the folder update, so the folder record is
                    // rewritten together with the new item count.
                    String resultJsonVaultMediadata = vaultManager.updateVaultMedia2(itemIdNumber, vaultItems);

                    vaultManager.updateFolderCount2(VaultManager.readDecryptedFile(".hide_lock_file/.pe/wf"), app.extraItems.size(),item_to.folder,resultJsonVaultMediadata);

                } else {
                    Log.d(LogTags.tagOf(app), "Invalid index. Unable to remove data.");
                }

                mediaDetail.finish();

                return X5.j_2.a;
        }
    }
}
