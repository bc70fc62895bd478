package net.sylelin.whoru.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import database.Intruder;
import db.AppLockDao;
import db.AppLockEntity;
import roomdb.DatabaseBuilder;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WhoRUDatabaseTest {
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private WhoRUDatabase db;

    @After
    public void tearDown() {
        if (db != null) {
            db.close();
        }
        io.shutdownNow();
    }

    /** Builds whoru.db the way WhoRUApp.onCreate does. */
    private WhoRUDatabase build(Context context) {
        DatabaseBuilder<WhoRUDatabase> builder = new DatabaseBuilder<>(context, WhoRUDatabase.class, "whoru.db");
        builder.addMigrations(WhoRUDatabase.firstMigration, WhoRUDatabase.secondMigration);
        builder.setRequireMigration(false);
        builder.setAllowDestructiveDowngrade(true);
        return builder.build();
    }

    /** Room refuses queries on the main thread, so each call runs on a worker as the app's do. */
    private <T> T off(Callable<T> call) throws Exception {
        return io.submit(call).get();
    }

    @Test
    public void storesAndReadsAnAppLockRowAndAnIntruderRow() throws Exception {
        db = build(ApplicationProvider.getApplicationContext());
        assertTrue(db instanceof WhoRUDatabase_Impl);

        List<AppLockEntity> rows = off(() -> {
            AppLockDao dao = db.appLockDao();
            dao.database.beginTransaction();
            try {
                dao.insertAdapter.insert(new AppLockEntity(0, "Gallery", 0, "com.example.gallery", Boolean.TRUE));
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
            return db.appLockDao().getAll();
        });
        assertEquals(1, rows.size());
        assertEquals("com.example.gallery", rows.get(0).packageName);
        assertEquals(Boolean.TRUE, rows.get(0).locked);
        assertEquals("Gallery", off(() -> db.lockedAppDao().findByPackageName("com.example.gallery")).appName);

        Intruder read = off(() -> {
            long id = db.intruderDao().insert(new Intruder(0, "com.example.gallery", 0, "Gallery", Boolean.FALSE,
                    Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, "2026.01.02 03:04:05", "/intruder/a.jpg"));
            return db.intruderDao().getIntruder(id);
        });
        assertEquals("Gallery", read.appName);
        assertEquals("2026.01.02 03:04:05", read.connectedTime);
        assertEquals("/intruder/a.jpg", read.photoUrl);
        assertEquals(Boolean.TRUE, read.isNew);
    }

    @Test
    public void version2DatabaseMigratesToVersion3KeepingRows() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("whoru.db"), null);
        old.execSQL("CREATE TABLE `table_app_lock` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_name` TEXT, `lock_type` INTEGER NOT NULL, `package_name` TEXT, `package_lock` INTEGER)");
        old.execSQL("CREATE TABLE `table_intruder` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT, `auth_type` INTEGER NOT NULL, `app_name` TEXT, `unlocked` INTEGER, `intruder` INTEGER, `photo_unlocked` INTEGER, `time` TEXT, `img_path` TEXT)");
        old.execSQL("INSERT INTO table_app_lock (app_name, lock_type, package_name, package_lock) VALUES (?, ?, ?, ?)",
                new Object[] {"Mail", 0, "com.example.mail", 1});
        old.execSQL("INSERT INTO table_intruder (package_name, auth_type, app_name, time, img_path) VALUES (?, ?, ?, ?, ?)",
                new Object[] {"com.example.mail", 0, "Mail", "2025.12.31 23:59:00", ""});
        old.setVersion(2);
        old.close();

        db = build(context);
        assertEquals("Mail", off(() -> db.appLockDao().findByPackageName("com.example.mail")).appName);
        Intruder kept = off(() -> db.intruderDao().getIntruder(1));
        assertEquals("2025.12.31 23:59:00", kept.connectedTime);
        assertNull(kept.isNew);
    }
}
