// Stand-in for Google Mobile Ads' AdRequest.Builder under the invented name adkit.AdLoadCallback (built as AdLoadCallback(18)).
package adkit;

public class AdLoadCallback {
    public final int kind;

    public AdLoadCallback(int kind) {
        this.kind = kind;
    }
}
