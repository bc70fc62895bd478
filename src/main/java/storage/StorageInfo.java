package storage;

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

    public static StorageInfo identity() {
        return (StorageInfo) app.storage.StorageInfo.identity();
    }
}
