package app.data;

import provider.FingerprintManagerProvider;

/**
 * Two merged things under one name, told apart by the constructor. The fingerprint precondition
 * (biometric.AppLockDao, not a database DAO) that the fingerprint switch uses: checkStatus() is its
 * checkAvailability(), 0 when a fingerprint can be used. And the welcome guide page's view binding
 * (kind 6): root, imageView and textGuide.
 */
public final class AppLockDao {
    public final biometric.AppLockDao check;
    public final Object root;
    public final Object imageView;
    public final Object textGuide;
    public final int kind;

    public AppLockDao(FingerprintManagerProvider provider) {
        this.check = new biometric.AppLockDao(provider);
        this.root = null;
        this.imageView = null;
        this.textGuide = null;
        this.kind = 0;
    }

    public AppLockDao(Object root, Object imageView, Object textGuide, int kind) {
        this.check = null;
        this.root = root;
        this.imageView = imageView;
        this.textGuide = textGuide;
        this.kind = kind;
    }

    public int checkStatus() {
        return check.checkAvailability();
    }
}
