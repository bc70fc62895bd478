// Stand-in for a result with a code and a message under the invented name app.billing2.ResponseStatus,
// which the code uses both for UMP's FormError (consent failure) and Play Billing's BillingResult.
package app.billing2;

public class ResponseStatus {
    public final int code;
    public final String message;

    public ResponseStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
