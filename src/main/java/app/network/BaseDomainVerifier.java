package app.network;

import android.util.Log;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

// Classes:
//      class BaseDomainVerifier implements HostnameVerifier

public final class BaseDomainVerifier implements HostnameVerifier {
    public BaseDomainVerifier() {
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        Log.i(logging.LogTags.tagOf(this), "BaseDomain:api.service-host.example HOST NAME [" + hostname + "]");
        if (!hostname.contentEquals("api.service-host.example")) {
            return false;
        }
        Log.i(logging.LogTags.tagOf(this), "Approving certificate for host [" + hostname + "]");
        return true;
    }
}
