package storage;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.room.WhoRUDatabase;

/** app.storage.StorageInfo under the name this package's callers use; the one instance is of this class. */
public final class StorageInfo extends app.storage.StorageInfo {
    /** The billing log entry (helpers.AppHelpers.createLogEvent) under the name ActionClickListener uses. */
    public static String billingLogEntry(int reason, int operation, app.billing2.BillingResult result) {
        return helpers.AppHelpers.createLogEvent(reason, operation, result);
    }

    public static StorageInfo instance() {
        return (StorageInfo) app.storage.StorageInfo.instance();
    }

    public static StorageInfo getInstance() {
        return (StorageInfo) app.storage.StorageInfo.getInstance();
    }

    public static WhoRUDatabase getDatabase() {
        return app.storage.StorageInfo.getDatabase();
    }

    public static WhoRUDatabase database() {
        return app.storage.StorageInfo.database();
    }

    public static WhoRUDatabase appDatabase() {
        return app.storage.StorageInfo.appDatabase();
    }

    public static Context context() {
        return app.storage.StorageInfo.context();
    }

    public static StorageInfo identity() {
        return (StorageInfo) app.storage.StorageInfo.identity();
    }

    public static boolean supportsSystemLocales() {
        return app.storage.StorageInfo.supportsSystemLocales();
    }

    public static void loadImage(String path, View owner, ImageView target) {
        app.storage.StorageInfo.loadImage(path, owner, target);
    }
}
