package app.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.popup.CustomDialog;
import app.ui.binding.IconRowBinding;
import app.vault.ui.MediaData;
import app.vault.ui.MediaFileInfo;
import app.vault.ui.VaultClickListener;
import app.vault.ui.VaultFolderData;
import app.vault.ui.VaultFolderFragment;
import app.vault.ui.VaultFolderFragment2;
import app.vault.ui.VaultMediaListFragment;
import app.vault.ui.VaultSortFragment;

import heartbeat.VaultManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sylelin.whoru.MainActivity;
import net.sylelin.whoru.R;
import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.vault.ActivityFolderSelected;
import net.sylelin.whoru.vault.ActivityFullscreenImage;
import net.sylelin.whoru.vault.ActivityMediaDetailView;
import net.sylelin.whoru.vault.ActivityVaultGetMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import prefs.PreferenceStore;

import touch.Finger;

/** Two pictures go into a vault folder, the index records them, the detail and fullscreen open, one comes back, one moves. */
@RunWith(RobolectricTestRunner.class)
public class VaultFlowTest {

    private static File jpeg(String name) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Runs the main looper until the condition holds (the IO work posts back to it). */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the start command's screen
    public void hideTwoIntoAFolderThenUnhideOneAndMoveOne() throws Exception {
        WhoRUApp app = ApplicationProvider.getApplicationContext();
        new File(Environment.getExternalStorageDirectory(), ".hide_lock_file/.pe").mkdirs();
        VaultManager.writeEncryptedFile("[{\"itemId\":\"20261216_100000000\",\"name\":\"Trip\",\"pin\":false,\"fileCount\":0,"
                + "\"thumbnail\":\"\",\"thumbnailType\":0,\"lastModified\":0},{\"itemId\":\"20261215_100000000\",\"name\":\"Beach\","
                + "\"pin\":false,\"fileCount\":0,\"thumbnail\":\"\",\"thumbnailType\":0,\"lastModified\":0}]", ".hide_lock_file/.pe/wf");
        File a = jpeg("a.jpg");
        File b = jpeg("b.jpg");

        ActivityVaultGetMedia picker = Robolectric.buildActivity(ActivityVaultGetMedia.class).setup().get();
        VaultMediaListFragment list = new VaultMediaListFragment();
        list.setSavedFolder("Trip");
        ArrayList<MediaFileInfo> items = new ArrayList<>();
        for (File f : new File[] {a, b}) {
            MediaFileInfo info = new MediaFileInfo(f.getName(), f.getName(), f.getPath(), 1, "image/jpeg", "" + f.length(), "Camera");
            info.selected = true;
            items.add(info);
        }
        list.setMediaItems(items);
        // The hide button's own listener: the work runs on IO, the dialog and toast on the main looper, then the picker closes.
        new VaultClickListener(list, picker, 1).onClick(picker.getWindow().getDecorView());
        waitFor(picker::isFinishing);

        assertFalse(a.exists());
        assertFalse(b.exists());
        ArrayList<MediaData> media = VaultManager.parseItemsInFolder(VaultManager.readDecryptedFile(".hide_lock_file/.pe/wm"), "Trip");
        assertEquals(2, media.size());
        VaultFolderData folder = (VaultFolderData) VaultManager.parseFolders(VaultManager.readDecryptedFile(".hide_lock_file/.pe/wf")).get(0);
        assertEquals(2, folder.fileCount);

        app.extraItems = media;
        MediaData first = media.get(0);
        Intent detailIntent = new Intent(app, ActivityMediaDetailView.class).putExtra("vault_media", first.itemId)
                .putExtra("media_index", 0).putExtra("vault_folder", "Trip").putExtra("type", 1);
        ActivityMediaDetailView detail = Robolectric.buildActivity(ActivityMediaDetailView.class, detailIntent).setup().get();
        Intent full = new Intent(app, ActivityFullscreenImage.class).putExtra("vault_media", first.itemId).putExtra("media_index", 0);
        assertTrue(Robolectric.buildActivity(ActivityFullscreenImage.class, full).setup().get().getBinding().getValue().photoView.isShown());

        detail.getBinding().AreaBtnUnlock.performClick();
        waitFor(detail::isFinishing);
        assertTrue(new File(first.originalPath).exists());
        assertEquals(1, VaultManager.parseItemsInFolder(VaultManager.readDecryptedFile(".hide_lock_file/.pe/wm"), "Trip").size());

        // The other one moves to Beach from its detail screen: Move, the folder in the list, OK.
        app.extraItems = VaultManager.parseItemsInFolder(VaultManager.readDecryptedFile(".hide_lock_file/.pe/wm"), "Trip");
        Intent moveIntent = new Intent(app, ActivityMediaDetailView.class).putExtra("vault_media", app.extraItems.get(0).itemId)
                .putExtra("media_index", 0).putExtra("vault_folder", "Trip").putExtra("type", 1);
        ActivityMediaDetailView moving = Robolectric.buildActivity(ActivityMediaDetailView.class, moveIntent).setup().get();
        Finger.tap(moving, moving.getBinding().AreaBtnMove);
        RecyclerView targets = moving.findViewById(R.id.vaultFolderView);
        waitFor(() -> targets.getChildCount() == 1);
        Finger.tap(moving, targets.getChildAt(0));
        CustomDialog moveTo = (CustomDialog) moving.getSupportFragmentManager().findFragmentByTag("vault_moveto_popup");
        moveTo.binding.twoButtonYes.performClick();
        waitFor(moving::isFinishing);
        assertEquals(0, VaultManager.parseItemsInFolder(VaultManager.readDecryptedFile(".hide_lock_file/.pe/wm"), "Trip").size());
        assertEquals(1, VaultManager.parseItemsInFolder(VaultManager.readDecryptedFile(".hide_lock_file/.pe/wm"), "Beach").size());
    }

    private static List<String> names(Iterable<?> folders) {
        List<String> out = new ArrayList<>();
        for (Object f : folders) out.add(((VaultFolderData) f).name);
        return out;
    }

    /** Past registration, so MainActivity opens no popup, on a device's primary storage volume with the vault's folder. */
    private static void pastRegistrationWithAVault() {
        new PreferenceStore(16).put(false, "app_state_whoru_is_first");
        new PreferenceStore(16).put(5, "app_state_first_entry_screen");
        new PreferenceStore(16).put(91, "appUpdateVersion");
        ShadowEnvironment.addExternalDir("emulated/0");
        new File(Environment.getExternalStorageDirectory(), ".hide_lock_file/.pe").mkdirs();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the start command's screen
    public void renameAFolderThenSortTheGridByName() throws Exception {
        pastRegistrationWithAVault();
        String wf = "";
        for (String[] f : new String[][] {{"1", "Trip"}, {"2", "Beach"}, {"3", "Mountains"}}) {
            wf += ",{\"itemId\":\"2026121" + f[0] + "_100000000\",\"name\":\"" + f[1] + "\",\"pin\":false,\"fileCount\":0,"
                    + "\"thumbnail\":\"\",\"thumbnailType\":0,\"lastModified\":0}";
        }
        VaultManager.writeEncryptedFile("[" + wf.substring(1) + "]", ".hide_lock_file/.pe/wf");
        VaultManager.writeEncryptedFile("[]", ".hide_lock_file/.pe/wm");

        // Vault tab, long-press "Trip": the folder-selection screen opens with it selected; rename it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnVaultArea).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        VaultFolderFragment vault = (VaultFolderFragment) main.getSupportFragmentManager().findFragmentById(R.id.centerView);
        int trip = names(vault.getVaultFolderData()).indexOf("Trip");
        RecyclerView.ViewHolder cell = vault.getBinding().getVaultFolderView().findViewHolderForAdapterPosition(trip);
        cell.itemView.performLongClick();
        ActivityFolderSelected select = Robolectric.buildActivity(ActivityFolderSelected.class, shadowOf(main).getNextStartedActivity()).setup().get();
        VaultFolderFragment2 selectFragment = (VaultFolderFragment2) select.getSupportFragmentManager().findFragmentById(R.id.centerView);
        Finger.tap(select, selectFragment.getBinding().AreaBtnRename);
        CustomDialog rename = (CustomDialog) select.getSupportFragmentManager().findFragmentByTag("rename_folder_popup");
        rename.binding.inputText.setText("  Zoo ");
        assertTrue(rename.binding.twoButtonYes.isEnabled());
        rename.binding.twoButtonYes.performClick();
        assertTrue(select.isFinishing());
        assertEquals(Arrays.asList("Zoo", "Beach", "Mountains"),
                names(VaultManager.parseFolders(VaultManager.readDecryptedFile(".hide_lock_file/.pe/wf"))));

        // The sort sheet: by name (the stored order is descending), then ascending; each choice rebuilds the grid.
        for (boolean byName : new boolean[] {true, false}) {
            vault = (VaultFolderFragment) main.getSupportFragmentManager().findFragmentById(R.id.centerView);
            Finger.tap(main, vault.getBinding().middleImage);
            VaultSortFragment sheet = (VaultSortFragment) main.getSupportFragmentManager().findFragmentByTag("VaultSortFragment");
            IconRowBinding sort = sheet.getBinding();
            Finger.tap(sheet.requireDialog(), byName ? sort.rowLayout5 : sort.rowLayout1);
            vault = (VaultFolderFragment) main.getSupportFragmentManager().findFragmentById(R.id.centerView);
            assertEquals(byName ? Arrays.asList("Zoo", "Mountains", "Beach") : Arrays.asList("Beach", "Mountains", "Zoo"),
                    names(vault.getVaultFolderData()));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the start command's screen
    public void deleteAFolderTakesOutEachOfItsPicturesAndTheBarFollowsTheTicks() throws Exception {
        pastRegistrationWithAVault();
        VaultManager.writeEncryptedFile("[{\"itemId\":\"20261216_100000000\",\"name\":\"Trip\",\"pin\":false,\"fileCount\":2,"
                + "\"thumbnail\":\"\",\"thumbnailType\":0,\"lastModified\":0},{\"itemId\":\"20261215_100000000\",\"name\":\"Beach\","
                + "\"pin\":false,\"fileCount\":1,\"thumbnail\":\"\",\"thumbnailType\":0,\"lastModified\":0}]", ".hide_lock_file/.pe/wf");
        ArrayList<MediaData> media = new ArrayList<>();
        for (String[] m : new String[][] {{"1", "Trip"}, {"2", "Trip"}, {"3", "Beach"}}) {
            media.add(new MediaData("20261216_10000000" + m[0], 1, "image/jpeg", m[0] + ".jpg", m[0] + ".jpg", 8L, "/sdcard/" + m[0] + ".jpg", m[1], 0L, 0L, false));
        }
        new VaultManager(20).updateVaultMedia2("", media);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnVaultArea).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        VaultFolderFragment vault = (VaultFolderFragment) main.getSupportFragmentManager().findFragmentById(R.id.centerView);
        vault.getBinding().getVaultFolderView().findViewHolderForAdapterPosition(names(vault.getVaultFolderData()).indexOf("Trip")).itemView.performLongClick();
        ActivityFolderSelected select = Robolectric.buildActivity(ActivityFolderSelected.class, shadowOf(main).getNextStartedActivity()).setup().get();
        VaultFolderFragment2 selectFragment = (VaultFolderFragment2) select.getSupportFragmentManager().findFragmentById(R.id.centerView);
        RecyclerView grid = selectFragment.getBinding().getVaultFolderView();
        int trip = names(selectFragment.getFolderList()).indexOf("Trip");
        // A rebind (as after scrolling) counts the selected folder once: unticking it leaves none and hides the bar.
        grid.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(select, grid.findViewHolderForAdapterPosition(trip).itemView.findViewById(R.id.checkBox));
        assertEquals(android.view.View.INVISIBLE, selectFragment.getBinding().getBottomBar().getVisibility());
        Finger.tap(select, grid.findViewHolderForAdapterPosition(trip).itemView.findViewById(R.id.checkBox));
        Finger.tap(select, selectFragment.getBinding().AreaBtnDel);
        ((CustomDialog) select.getSupportFragmentManager().findFragmentByTag("vault_delete_popup_folders")).binding.twoButtonYes.performClick();
        String wm = VaultManager.readDecryptedFile(".hide_lock_file/.pe/wm");
        assertEquals(0, VaultManager.parseItemsInFolder(wm, "Trip").size());
        assertEquals(1, VaultManager.parseItemsInFolder(wm, "Beach").size());
    }
}
