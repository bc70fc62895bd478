package app.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.vault.ui.MediaData;
import app.vault.ui.MediaFileInfo;
import app.vault.ui.VaultClickListener;
import app.vault.ui.VaultFolderData;
import app.vault.ui.VaultMediaListFragment;

import heartbeat.VaultManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.vault.ActivityFullscreenImage;
import net.sylelin.whoru.vault.ActivityMediaDetailView;
import net.sylelin.whoru.vault.ActivityVaultGetMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Two pictures go into a vault folder, the index records them, the detail and fullscreen open, one comes back. */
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
    public void hideTwoIntoAFolderThenUnhideOne() throws Exception {
        WhoRUApp app = ApplicationProvider.getApplicationContext();
        new File(Environment.getExternalStorageDirectory(), ".hide_lock_file/.pe").mkdirs();
        VaultManager.writeEncryptedFile("[{\"itemId\":\"20261216_100000000\",\"name\":\"Trip\",\"pin\":false,\"fileCount\":0,"
                + "\"thumbnail\":\"\",\"thumbnailType\":0,\"lastModified\":0}]", ".hide_lock_file/.pe/wf");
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
    }
}
