package app.data;

import provider.FingerprintManagerProvider;

/**
 * The fingerprint precondition (biometric.AppLockDao, not a database DAO) under the name the
 * fingerprint switch uses: checkStatus() is its checkAvailability(), 0 when a fingerprint can be used.
 */
public final class AppLockDao {
    public final biometric.AppLockDao check;

    public AppLockDao(FingerprintManagerProvider provider) {
        this.check = new biometric.AppLockDao(provider);
    }

    public int checkStatus() {
        return check.checkAvailability();
    }
}
