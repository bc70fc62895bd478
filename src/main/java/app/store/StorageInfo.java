package app.store;

/** app.storage.StorageInfo under the name this package's callers use; they reach its static members through it. */
public final class StorageInfo extends app.storage.StorageInfo {
    private StorageInfo() {
    }
}
