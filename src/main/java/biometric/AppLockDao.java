package biometric;

import androidx.biometric.BiometricManager;

import provider.FingerprintManagerProvider;

/**
 * The lock screens' fingerprint precondition: BiometricManager.canAuthenticate(), 0 (SUCCESS) when
 * a biometric can be used.
 */
public final class AppLockDao {
    private final BiometricManager biometricManager;

    public AppLockDao(FingerprintManagerProvider provider) {
        this.biometricManager = BiometricManager.from(provider.context);
    }

    public int checkAvailability() {
        return biometricManager.canAuthenticate();
    }
}
