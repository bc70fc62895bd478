// Stand-in for a Google Play services internal that the R8-merged StatusResolver carries (play-services is not served here): only the members it calls.
package app.gms.appset;

import app.gms.common.BaseClient;

public class AppSetClient extends BaseClient {
    public AppSetServiceProxy service;

    @Override
    public Object getService() {
        return service;
    }
}
