// Stand-in for a Google Play services internal that the R8-merged StatusResolver carries (play-services is not served here): only the members it calls.
package app.gms.appset;

import android.os.IBinder;

public class AppSetServiceProxy {
    public final IBinder remote;

    public AppSetServiceProxy(IBinder remote) {
        this.remote = remote;
    }
}
