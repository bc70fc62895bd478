/*
 * Runs one of six no-argument actions chosen by $r8$classId, with f$0 to f$2 holding the captured
 * values. Id 0 starts an immediate Play update flow, and id 1 opens a battery-optimization
 * settings screen. Ids 2 to 4 move vault items between folders by editing two encrypted JSON
 * lists, one of items from the wm path and one of folders from the wf path. Each move changes item
 * folders first, then recomputes folder counts and thumbnails, writes both lists back and finishes
 * the calling activity. Any other id returns a model builder's result, and a JSONException from
 * any case is rethrown unchecked.
 */
package app.applock.ui;

import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.PowerManager;
import android.util.Log;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.List;

import app.handlers.AppPreferences;
import app.vault.ui.VaultFolderListFragment;
import com.bumptech.glide.d_2;
import heartbeat.VaultManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import models.ModelHolder;
import models.ModelList;
import models.ModelWrapper;
import net.sylelin.whoru.MainActivity;
import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.vault.ActivityFolderSelected;
import net.sylelin.whoru.vault.ActivityMediaDetailView;
import net.sylelin.whoru.vault.ActivityMediaSelected;
import update.LogTags;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FaceFeatureState extends Lambda implements Function0 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    /**
     * obj, obj2 and obj3 fill f$0 to f$2 in that order, and i is the case id; unlike
     * AuthScreenState's constructor, the id comes last.
     */
    public FaceFeatureState(Object obj, Object obj2, Object obj3, int i) {
        super(0);
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.$r8$classId) {
                case 0:
                    try {
                        AppUpdateInfo updateInfo = (AppUpdateInfo) this.f$1;
                        ComponentActivity activity = ((IntruderFragment) this.f$2).getMainActivity();
                        // The update manager starts the flow only once for this update info. 1000 is
                        // the request code that comes back with the activity result for this flow.
                        ((AppUpdateManager) this.f$0).startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, 1000);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                    return Unit.INSTANCE;
                case 1:
                    WhoRUApp.lockPending = true;
                    Intent intent = new Intent();
                    // f$0 is the PowerManager, f$1 the package name and f$2 a settings fragment
                    // whose activity must be a MainActivity for the cast below.
                    PowerManager powerManager = (PowerManager) this.f$0;
                    String str = (String) this.f$1;
                    // An exempt package opens the general list screen with no data; otherwise the
                    // per-app request opens with data such as package:a.b for f$1 "a.b".
                    if (powerManager.isIgnoringBatteryOptimizations(str)) {
                        intent.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                    } else {
                        intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                        intent.setData(Uri.parse("package:" + str));
                    }
                    ((MainActivity) ((SecuritySettingsFragment) this.f$2).requireActivity()).getPermissionLauncher().launch(intent);
                    return Unit.INSTANCE;
                case 2:
                    // Moves every selected item id into folder f$2. f$0 supplies the selection and
                    // source folder, and the f$1 activity is finished whether or not there was a
                    // selection.
                    VaultFolderListFragment vaultFolderListFragment = (VaultFolderListFragment) this.f$0;
                    Log.d(LogTags.tagOf(vaultFolderListFragment), " MoveTo setPositiveButton()::");
                    ArrayList<String> arrayList = vaultFolderListFragment.getSelectedItems();
                    if (arrayList != null) {
                        String valueOf = String.valueOf(vaultFolderListFragment.getSourceFolder());
                        String str2 = (String) this.f$2;
                        Intrinsics.checkNotNullParameter(str2, "MoveToFolder");
                        // Both lists are parsed before any change and written only at the end, so
                        // a JSONException partway leaves both stored files as they were.
                        JSONArray jSONArray = new JSONArray(VaultManager.readDecryptedFile(".hide_lock_file/.pe/wm"));
                        JSONArray jSONArray2 = new JSONArray(VaultManager.readDecryptedFile(".hide_lock_file/.pe/wf"));
                        String str3 = "";
                        String str4 = str3;
                        int i = 0;
                        // For each selected id, the inner loop stops at the first match and sets
                        // its folder to f$2. str3, i and str4 keep only the last matched item's
                        // values, so that item sets both the folder to decrement and the target's
                        // thumbnail. An id with no match changes nothing.
                        for (String str5 : arrayList) {
                            int length = jSONArray.length();
                            for (int i2 = 0; i2 < length; i2++) {
                                JSONObject jSONObject = jSONArray.getJSONObject(i2);
                                if (Intrinsics.areEqual(jSONObject.getString("itemId"), str5)) {
                                    String string = jSONObject.getString("folder");
                                    Intrinsics.checkNotNullExpressionValue(string, "jsonItem.getString(\"folder\")");
                                    str3 = string;
                                    i = jSONObject.getInt("mediaType");
                                    jSONObject.put("folder", str2);
                                    Intrinsics.checkNotNullExpressionValue(str5, "itemID");
                                    str4 = str5;
                                    break;
                                }
                            }
                        }
                        // This scan runs after the move, so moved items no longer carry the source
                        // folder. The last item left there becomes its thumbnail; if none remain,
                        // str6 stays empty and i3 stays 0.
                        int length2 = jSONArray.length();
                        String str6 = "";
                        int i3 = 0;
                        for (int i4 = 0; i4 < length2; i4++) {
                            JSONObject jSONObject2 = jSONArray.getJSONObject(i4);
                            if (Intrinsics.areEqual(jSONObject2.getString("folder"), valueOf)) {
                                str6 = AppPreferences.joinPath(VaultManager.getVaultDirectory(), "/.hide_lock_file/.pe/", jSONObject2.getString("itemId"));
                                i3 = jSONObject2.getInt("mediaType");
                            }
                        }
                        int length3 = jSONArray2.length();
                        for (int i5 = 0; i5 < length3; i5++) {
                            JSONObject jSONObject3 = jSONArray2.getJSONObject(i5);
                            String string2 = jSONObject3.getString("name");
                            if (Intrinsics.areEqual(string2, str3)) {
                                // The folder named by str3 loses the whole selection size, so a
                                // count of 5 with 2 selected becomes 3.
                                int i6 = jSONObject3.getInt("fileCount") - arrayList.size();
                                jSONObject3.put("thumbnail", str6);
                                jSONObject3.put("thumbnailType", i3);
                                jSONObject3.put("fileCount", i6);
                            }
                            // The target gains the selection size and gets the current time as
                            // lastModified. The two checks run on the same entry, so a folder that
                            // is both source and target is decremented and then raised back to its
                            // old count.
                            if (Intrinsics.areEqual(string2, str2)) {
                                int i7 = jSONObject3.getInt("fileCount");
                                jSONObject3.put("fileCount", arrayList.size() + i7);
                                jSONObject3.put("thumbnail", VaultManager.getVaultDirectory() + "/.hide_lock_file/.pe/" + str4);
                                jSONObject3.put("thumbnailType", i);
                                jSONObject3.put("lastModified", System.currentTimeMillis());
                            }
                        }
                        // The item list is written before the folder list.
                        String jSONArray3 = jSONArray.toString();
                        Intrinsics.checkNotNullExpressionValue(jSONArray3, "jsonArrayConverted.toString()");
                        VaultManager.writeEncryptedFile(jSONArray3, ".hide_lock_file/.pe/wm");
                        String jSONArray4 = jSONArray2.toString();
                        Intrinsics.checkNotNullExpressionValue(jSONArray4, "jsonArrayfolders.toString()");
                        VaultManager.writeEncryptedFile(jSONArray4, ".hide_lock_file/.pe/wf");
                    }
                    ((ActivityMediaSelected) this.f$1).finish();
                    return Unit.INSTANCE;
                case 3:
                    // The same move for a single item: only the first selected id is used, and the
                    // f$1 detail view is finished afterwards.
                    VaultFolderListFragment vaultFolderListFragment2 = (VaultFolderListFragment) this.f$0;
                    Log.d(LogTags.tagOf(vaultFolderListFragment2), " MoveTo setPositiveButton()::");
                    if (vaultFolderListFragment2.getSelectedItems() != null) {
                        String valueOf2 = String.valueOf(vaultFolderListFragment2.getSourceFolder());
                        ArrayList<String> arrayList2 = vaultFolderListFragment2.getSelectedItems();
                        // getSelectedItems is called again, so checkNotNull throws if it now
                        // returns null, and get(0) throws on an empty list.
                        Intrinsics.checkNotNull(arrayList2);
                        Object obj = arrayList2.get(0);
                        Intrinsics.checkNotNullExpressionValue(obj, "argItems!!.get(0)");
                        String str7 = (String) obj;
                        String str8 = (String) this.f$2;
                        Intrinsics.checkNotNullParameter(str8, "MoveToFolder");
                        JSONArray jSONArray5 = new JSONArray(VaultManager.readDecryptedFile(".hide_lock_file/.pe/wm"));
                        int length4 = jSONArray5.length();
                        int i8 = 0;
                        String str9 = "";
                        String str10 = str9;
                        // Stops at the first item with that id; str9 and i8 stay empty and 0 if
                        // none matches.
                        for (int i9 = 0; i9 < length4; i9++) {
                            JSONObject jSONObject4 = jSONArray5.getJSONObject(i9);
                            if (Intrinsics.areEqual(jSONObject4.getString("itemId"), str7)) {
                                String string3 = jSONObject4.getString("folder");
                                Intrinsics.checkNotNullExpressionValue(string3, "jsonItem.getString(\"folder\")");
                                str9 = string3;
                                i8 = jSONObject4.getInt("mediaType");
                                jSONObject4.put("folder", str8);
                                break;
                            }
                        }
                        int length5 = jSONArray5.length();
                        int i10 = 0;
                        // Runs after the move, so the last item still in the source folder becomes
                        // its thumbnail, or an empty path with type 0 if none is left.
                        for (int i11 = 0; i11 < length5; i11++) {
                            JSONObject jSONObject5 = jSONArray5.getJSONObject(i11);
                            if (Intrinsics.areEqual(jSONObject5.getString("folder"), valueOf2)) {
                                str10 = AppPreferences.joinPath(VaultManager.getVaultDirectory(), "/.hide_lock_file/.pe/", jSONObject5.getString("itemId"));
                                i10 = jSONObject5.getInt("mediaType");
                            }
                        }
                        // Unlike case 2, the item list is saved before the folder list is read, so
                        // a JSONException in the folder pass leaves the item move saved.
                        String jSONArray6 = jSONArray5.toString();
                        Intrinsics.checkNotNullExpressionValue(jSONArray6, "jsonArrayConverted.toString()");
                        VaultManager.writeEncryptedFile(jSONArray6, ".hide_lock_file/.pe/wm");
                        JSONArray jSONArray7 = new JSONArray(VaultManager.readDecryptedFile(".hide_lock_file/.pe/wf"));
                        int length6 = jSONArray7.length();
                        for (int i12 = 0; i12 < length6; i12++) {
                            JSONObject jSONObject6 = jSONArray7.getJSONObject(i12);
                            String string4 = jSONObject6.getString("name");
                            if (Intrinsics.areEqual(string4, str9)) {
                                // Counts change by exactly one: a source of 5 becomes 4 and a
                                // target of 2 becomes 3.
                                int i13 = jSONObject6.getInt("fileCount") - 1;
                                jSONObject6.put("thumbnail", str10);
                                jSONObject6.put("thumbnailType", i10);
                                jSONObject6.put("fileCount", i13);
                            }
                            if (Intrinsics.areEqual(string4, str8)) {
                                jSONObject6.put("fileCount", jSONObject6.getInt("fileCount") + 1);
                                jSONObject6.put("thumbnail", VaultManager.getVaultDirectory() + "/.hide_lock_file/.pe/" + str7);
                                jSONObject6.put("thumbnailType", i8);
                                jSONObject6.put("lastModified", System.currentTimeMillis());
                            }
                        }
                        String jSONArray8 = jSONArray7.toString();
                        Intrinsics.checkNotNullExpressionValue(jSONArray8, "jsonArrayfolders.toString()");
                        VaultManager.writeEncryptedFile(jSONArray8, ".hide_lock_file/.pe/wf");
                    }
                    ((ActivityMediaDetailView) this.f$1).finish();
                    return Unit.INSTANCE;
                case 4:
                    VaultFolderListFragment vaultFolderListFragment3 = (VaultFolderListFragment) this.f$0;
                    Log.d(LogTags.tagOf(vaultFolderListFragment3), " MoveTo setPositiveButton()::");
                    // Here each selected entry is matched against the items' folder field, so
                    // every item in a selected folder moves to f$2, not one item per entry.
                    ArrayList<String> arrayList3 = vaultFolderListFragment3.getSelectedItems();
                    if (arrayList3 != null) {
                        String str11 = (String) this.f$2;
                        Intrinsics.checkNotNullParameter(str11, "MoveToFolder");
                        JSONArray jSONArray9 = new JSONArray(VaultManager.readDecryptedFile(".hide_lock_file/.pe/wm"));
                        JSONArray jSONArray10 = new JSONArray(VaultManager.readDecryptedFile(".hide_lock_file/.pe/wf"));
                        String str12 = "";
                        int i14 = 0;
                        int i15 = 0;
                        for (String str13 : arrayList3) {
                            int length7 = jSONArray9.length();
                            for (int i16 = 0; i16 < length7; i16++) {
                                JSONObject jSONObject7 = jSONArray9.getJSONObject(i16);
                                if (Intrinsics.areEqual(jSONObject7.getString("folder"), str13)) {
                                    String string5 = jSONObject7.getString("folder");
                                    Intrinsics.checkNotNullExpressionValue(string5, "jsonItem.getString(\"folder\")");
                                    int i17 = jSONObject7.getInt("mediaType");
                                    String string6 = jSONObject7.getString("itemId");
                                    Intrinsics.checkNotNullExpressionValue(string6, "jsonItem.getString(\"itemId\")");
                                    jSONObject7.put("folder", str11);
                                    // i14 counts all moved items; i15 and str12 keep the last one,
                                    // which becomes the target's thumbnail.
                                    i14++;
                                    i15 = i17;
                                    str12 = string6;
                                }
                            }
                        }
                        // Each selected folder is reset to an empty thumbnail, type 0 and count 0,
                        // since every item that named it has been moved.
                        for (String str14 : arrayList3) {
                            int length8 = jSONArray10.length();
                            for (int i18 = 0; i18 < length8; i18++) {
                                JSONObject jSONObject8 = jSONArray10.getJSONObject(i18);
                                if (Intrinsics.areEqual(jSONObject8.getString("name"), str14)) {
                                    jSONObject8.put("thumbnail", "");
                                    jSONObject8.put("thumbnailType", 0);
                                    jSONObject8.put("fileCount", 0);
                                }
                            }
                        }
                        // The target is updated after the resets, so if f$2 is also selected, its
                        // count drops to 0 and then rises by i14, which includes its own items.
                        int length9 = jSONArray10.length();
                        for (int i19 = 0; i19 < length9; i19++) {
                            JSONObject jSONObject9 = jSONArray10.getJSONObject(i19);
                            if (Intrinsics.areEqual(jSONObject9.getString("name"), str11)) {
                                jSONObject9.put("fileCount", jSONObject9.getInt("fileCount") + i14);
                                jSONObject9.put("thumbnail", VaultManager.getVaultDirectory() + "/.hide_lock_file/.pe/" + str12);
                                jSONObject9.put("thumbnailType", i15);
                                jSONObject9.put("lastModified", System.currentTimeMillis());
                            }
                        }
                        String jSONArray11 = jSONArray9.toString();
                        Intrinsics.checkNotNullExpressionValue(jSONArray11, "jsonArrayConverted.toString()");
                        VaultManager.writeEncryptedFile(jSONArray11, ".hide_lock_file/.pe/wm");
                        String jSONArray12 = jSONArray10.toString();
                        Intrinsics.checkNotNullExpressionValue(jSONArray12, "jsonArrayfolders.toString()");
                        VaultManager.writeEncryptedFile(jSONArray12, ".hide_lock_file/.pe/wf");
                    }
                    ((ActivityFolderSelected) this.f$1).finish();
                    return Unit.INSTANCE;
                default:
                    // checkNotNull throws if f$0 has no builder; invoke returns the builder's h
                    // result for the source model of f$2 and the models of f$1.
                    ModelHolder.Builder builder = ((ModelHolder) this.f$0).builder;
                    Intrinsics.checkNotNull(builder);
                    List models = ((ModelList) this.f$1).getModels();
                    return builder.h(((ModelWrapper) this.f$2).source.model, models);
            }
        } catch (JSONException e) {
            // sneakyThrow never returns; the throw only lets the compiler see that this branch
            // ends.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object is thrown as it
        // is, with no ClassCastException.
        throw (T) thrown;
    }
}
