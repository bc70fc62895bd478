package helpers;

import net.sylelin.whoru.room.WhoRUDatabase;

/** app.storage.StorageInfo's database accessor, and the billing log entry, under the names TaggedHandler uses. */
public final class AppHelpers {
    public static WhoRUDatabase getDatabase() {
        return app.storage.StorageInfo.getDatabase();
    }

    /** The entry the billing client's logger records: why (reason), which call (operation) and its result. */
    public static String createLogEvent(int reason, int operation, app.billing2.BillingResult result) {
        return "reason=" + reason + " operation=" + operation + " responseCode=" + result.responseCode;
    }
}
