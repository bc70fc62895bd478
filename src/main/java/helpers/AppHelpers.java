package helpers;

import net.sylelin.whoru.room.WhoRUDatabase;

/** app.storage.StorageInfo's database accessor under the name TaggedHandler uses. */
public final class AppHelpers {
    public static WhoRUDatabase getDatabase() {
        return app.storage.StorageInfo.getDatabase();
    }
}
