package fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

/**
 * The fingerprint manager calls of the lock screens' precondition (as androidx.core's
 * FingerprintManagerCompat does them).
 */
public final class FingerprintCompat {
    public static FingerprintManager getManager(Context context) {
        return context.getSystemService(FingerprintManager.class);
    }

    public static boolean hasEnrolledFingerprints(FingerprintManager manager) {
        return manager.hasEnrolledFingerprints();
    }

    public static boolean isHardwareDetected(FingerprintManager manager) {
        return manager.isHardwareDetected();
    }
}
