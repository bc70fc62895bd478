// Stand-in for Google Mobile Ads' AdRequest.Builder under the obfuscated name k4.O0_2 (built as O0_2(18)).
package k4;

public class O0_2 {
    public final int kind;

    public O0_2(int kind) {
        this.kind = kind;
    }
}
