// Stand-in for Google Mobile Ads' internal client singleton (zzej) under the invented name adsclient.AdsClient.
package adsclient;

public class AdsClient {
    private static AdsClient instance;

    public static synchronized AdsClient instance() {
        if (instance == null) {
            instance = new AdsClient();
        }
        return instance;
    }
}
