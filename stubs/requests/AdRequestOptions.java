// Stand-in for Google Mobile Ads' AdRequest.Builder under the invented name requests.AdRequestOptions (built as AdRequestOptions(18)).
package requests;

public class AdRequestOptions {
    public final int kind;

    public AdRequestOptions(int kind) {
        this.kind = kind;
    }
}
