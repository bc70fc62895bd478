package app.intruder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.paging.PagingDataAdapter;
import androidx.paging.PagingSource;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.applock.ui.IntruderFragment;
import app.intruder2.DeleteItemCoroutineKt;
import app.intruder2.IntruderPagingSource;
import app.intruder2.IntruderViewModel;
import data.ItemVaultAlbumBinding;
import applock.IntruderDeleteItem;
import database.Intruder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.sylelin.whoru.MainActivity;
import net.sylelin.whoru.R;
import net.sylelin.whoru.service.keep_check.WhoRUForegroundService;
import net.sylelin.whoru.view.intruderBigPicture.IntruderBigPictureActivity;
import net.sylelin.whoru.view.intruderList.delete_checked_item.IntruderListDeleteModeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import preference.PreferenceStore;
import storage.StorageInfo;

import touch.Finger;

/** Intruder rows with their JPEGs: the tab's list, deleting one, delete mode, saving the big picture. */
@RunWith(RobolectricTestRunner.class)
public class IntruderListTest {
    private Context context;
    private ItemVaultAlbumBinding dao;
    private final List<Intruder> rows = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        dao = StorageInfo.getDatabase().intruderDao();
        // The database singleton outlives one test in the sandbox: each test starts and leaves it empty, as a fresh install.
        io(() -> { StorageInfo.getDatabase().clearAllTables(); return null; });
        for (int i = 1; i <= 3; i++) {
            File jpeg = new File(context.getFilesDir(), "intruder_" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(jpeg)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Intruder row = new Intruder(0, "com.example.app" + i, 0, "App " + i, false, false, true, true,
                    "2026-12-16 10:0" + i, jpeg.getPath());
            rows.add(io(() -> dao.getIntruder(dao.insert(row))));
        }
    }

    @After
    public void tearDown() throws Exception {
        io(() -> { StorageInfo.getDatabase().clearAllTables(); return null; });
    }

    /** Room refuses blocking calls on the main thread, as the app's own calls run on IO. */
    private static <T> T io(java.util.concurrent.Callable<T> call) throws Exception {
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(call).get();
    }

    private <T> T await(kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super T>, Object> block) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> block.invoke(scope, cont));
    }

    @Test
    public void tabListsNewestFirst() throws Exception {
        IntruderPagingSource source = new IntruderPagingSource();
        PagingSource.LoadResult result = await((s, c) -> source.load(new PagingSource.LoadParams.Refresh<>(null, 20, false), c));
        List<?> data = ((PagingSource.LoadResult.Page) result).getData();
        assertEquals(3, data.size());
        assertEquals(rows.get(2).uid, ((Intruder) data.get(0)).uid);
        assertEquals(rows.get(0).uid, ((Intruder) data.get(2)).uid);
    }

    @Test
    public void deletingOneRemovesRowAndFile() throws Exception {
        Intruder row = rows.get(1);
        await((s, c) -> DeleteItemCoroutineKt.deleteItem(row, new IntruderViewModel(), c));
        assertNull(io(() -> dao.getIntruder(row.uid)));
        assertFalse(new File(row.photoUrl).exists());
        assertNotNull(io(() -> dao.getIntruder(rows.get(0).uid)));
    }

    @Test
    public void deleteModeDeletesTheCheckedOnes() throws Exception {
        ActivityController<IntruderListDeleteModeActivity> controller =
                Robolectric.buildActivity(IntruderListDeleteModeActivity.class).setup();
        IntruderListDeleteModeActivity activity = controller.get();
        waitFor(() -> activity.viewModel.uidMap.getValue() != null && activity.viewModel.uidMap.getValue().size() == 3);

        activity.viewModel.checkedMap.getValue().put(rows.get(0).uid, true);
        activity.viewModel.checkedMap.getValue().put(rows.get(2).uid, true);
        activity.getBinding().titleText.performClick();
        waitFor(() -> io(() -> dao.getIntruder(rows.get(0).uid) == null && dao.getIntruder(rows.get(2).uid) == null));

        assertFalse(new File(rows.get(0).photoUrl).exists());
        assertFalse(new File(rows.get(2).photoUrl).exists());
        assertNotNull(io(() -> dao.getIntruder(rows.get(1).uid)));
        assertTrue(new File(rows.get(1).photoUrl).exists());
    }

    /** Past the first page (20 rows) the tab's list and the delete-mode list each show every row once. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the start command's screen
    public void bothListsShowEachRowOnceWhenTheyPageOn() throws Exception {
        for (int i = 4; i <= 25; i++) {
            Intruder row = new Intruder(0, "com.example.app" + i, 0, "App " + i, false, false, true, true, "2026-12-16 11:00", rows.get(0).photoUrl);
            io(() -> dao.insert(row));
        }
        new PreferenceStore(16).put(false, "app_state_whoru_is_first");
        new PreferenceStore(16).put(6, "app_state_first_entry_screen");
        new PreferenceStore(16).put(91, "appUpdateVersion");
        // As on a device, binding the lock service connects to its own binder (Robolectric passes nulls otherwise).
        shadowOf((android.app.Application) context).setComponentNameAndServiceForBindService(new android.content.ComponentName(context, WhoRUForegroundService.class),
                Robolectric.buildService(WhoRUForegroundService.class).create().get().onBind(new Intent()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(main, main.findViewById(R.id.btnIntruderArea));
        IntruderFragment tab = (IntruderFragment) main.getSupportFragmentManager().findFragmentById(R.id.centerView);
        assertEquals(25, scrolledToTheEnd(tab.getBindingLazy().itemList).size());

        IntruderListDeleteModeActivity deleteMode = Robolectric.buildActivity(IntruderListDeleteModeActivity.class).setup().get();
        assertEquals(25, scrolledToTheEnd(deleteMode.getBinding().recyclerView).size());
    }

    /** Scrolls the list to its last row until no more rows load; the uids it then holds, each counted once. */
    private static Set<Integer> scrolledToTheEnd(RecyclerView list) throws Exception {
        PagingDataAdapter<?, ?> adapter = (PagingDataAdapter<?, ?>) list.getAdapter();
        for (int i = 0, count = -1, still = 0; i < 200 && still < 10; i++) {
            still = adapter.getItemCount() == count && count > 0 ? still + 1 : 0;
            count = adapter.getItemCount();
            if (count > 0) list.scrollToPosition(count - 1);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Set<Integer> uids = new HashSet<>();
        for (Object item : adapter.snapshot().getItems()) {
            uids.add(item instanceof IntruderDeleteItem ? ((IntruderDeleteItem) item).entity.uid : ((Intruder) item).uid);
        }
        assertEquals(adapter.getItemCount(), uids.size());
        return uids;
    }

    @Test
    public void bigPictureSavesACopyToDownloads() throws Exception {
        Intent intent = new Intent(context, IntruderBigPictureActivity.class).putExtra("IMG_FILE_PATH", rows.get(0).photoUrl);
        IntruderBigPictureActivity activity = Robolectric.buildActivity(IntruderBigPictureActivity.class, intent).setup().get();
        activity.getBinding().downloadButton.performClick();
        ShadowContentResolver resolver = shadowOf(context.getContentResolver());
        waitFor(() -> !resolver.getInsertStatements().isEmpty());

        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        assertTrue(values.getAsString("_display_name").matches("WhoRU_\\d{14}\\.\\d{3}\\.jpg"));
        assertEquals("image/jpeg", values.getAsString("mime_type"));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(net.sylelin.whoru.R.string.todo_translate_saved_ok), ShadowToast.getTextOfLatestToast());
    }

    private interface Check {
        boolean getAsBoolean() throws Exception;
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    private static void waitFor(Check condition) throws Exception {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
