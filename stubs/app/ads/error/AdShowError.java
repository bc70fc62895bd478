// Stand-in for Google Mobile Ads' AdError under the invented name app.ads.error.AdShowError (AdFullScreenCallback's failure argument).
package app.ads.error;

public class AdShowError extends o3.p_2 {
    public AdShowError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
