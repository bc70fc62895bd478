// Stand-in for a Google Play services internal that the R8-merged StatusResolver carries (play-services is not served here): only the members it calls.
package app.gms.dynamite;

import android.content.Context;

import app.auth.AuthTimeoutJob;

public interface VersionPolicy {
    AuthTimeoutJob select(Context context, String moduleId, ModuleVersions versions);
}
