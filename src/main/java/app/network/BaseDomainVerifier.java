/*
 * Accepts a TLS peer only when the requested host is exactly the host of GsonHolder.baseUrl() and
 * OkHttp's standard hostname verifier also accepts the session. It logs the hosts it compares and
 * any approval.
 */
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
        String baseDomain = okhttp3.HttpUrl.get(GsonHolder.baseUrl()).host();
        Log.i(logging.LogTags.tagOf(this), "BaseDomain:" + baseDomain + " HOST NAME [" + hostname + "]");
        // contentEquals is exact and case-sensitive. With the default base URL,
        // api.service.example passes this test and API.service.example fails it before the
        // certificate check runs.
        if (!hostname.contentEquals(baseDomain) || !okhttp3.internal.tls.OkHostnameVerifier.INSTANCE.verify(hostname, session)) {
            return false;
        }
        Log.i(logging.LogTags.tagOf(this), "Approving certificate for host [" + hostname + "]");
        return true;
    }
}
