// Stand-in for Google Mobile Ads' AdError under the obfuscated name o3.p_2 (RewardAdCallback's failure argument).
package o3;

public class p_2 {
    public final int code;
    public final String message;
    public final String domain;

    public p_2(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
