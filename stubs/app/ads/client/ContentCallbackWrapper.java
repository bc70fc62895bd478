// Stand-in for Google Mobile Ads' FullScreenContentCallback binder wrapper under the invented name app.ads.client.ContentCallbackWrapper.
package app.ads.client;

import com.google.android.gms.ads.FullScreenContentCallback;

public class ContentCallbackWrapper {
    public final FullScreenContentCallback callback;

    public ContentCallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
