// Stand-in for a Google Play services internal that the R8-merged StatusResolver carries (play-services is not served here): only the members it calls.
// No dynamite modules exist here: both versions are 0 (none).
package app.gms.dynamite;

import android.content.Context;

public final class ModuleLoader {
    public static int localVersion(Context context, String moduleId) {
        return 0;
    }

    public static int remoteVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
