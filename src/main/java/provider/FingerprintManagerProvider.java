package provider;

import android.content.Context;

/**
 * Gives the biometric check the context whose system services it reads.
 */
public final class FingerprintManagerProvider {
    public final Context context;
    public final int kind;

    public FingerprintManagerProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
