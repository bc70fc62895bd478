// Stand-in for Google Mobile Ads' AdRequest.Builder under the invented name adbuilder.RequestBuilder (built as RequestBuilder(18)).
package adbuilder;

public class RequestBuilder {
    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
