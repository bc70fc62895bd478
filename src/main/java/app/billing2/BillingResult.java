/*
 * Holds a response code and a debug message, tagged with a kind that decides how they are printed.
 * Only kind 2 turns the numeric code into a named entry from the play_billing table; kinds 0 and 1
 * print as a plain object. The two-argument constructor gives kind 0, empty() gives kind 1 with
 * code 0 and an empty message, and both the Builder and copy() give kind 2.
 */
package app.billing2;

import com.google.android.gms.internal.play_billing.g;
import com.google.android.gms.internal.play_billing.m_2;

import text.TextConcat;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;
    public final int kind;

    public BillingResult(final int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        // Kind 2 looks the code up by its boxed value, so a code missing from the table prints as
        // RESPONSE_CODE_UNSPECIFIED instead of failing.
        switch (this.kind) {
            case 2:
                int n = this.responseCode;
                String s = this.debugMessage;
                final int billingInit = m_2.a;
                final g codes = com.google.android.gms.internal.play_billing.a_2.c;
                final Integer value = Integer.valueOf(n);
                com.google.android.gms.internal.play_billing.a_2 code;
                if (codes.containsKey(value)) {
                    code = (com.google.android.gms.internal.play_billing.a_2)codes.get(value);
                }
                else {
                    code = com.google.android.gms.internal.play_billing.a_2.RESPONSE_CODE_UNSPECIFIED;
                }
                return TextConcat.join("Response Code: ", code.toString(), ", Debug Message: ", s);
            default:
                // Kinds 0 and 1 fall back to Object's identity string, so their code and message
                // never show up in the text.
                return super.toString();
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builds a kind-2 result from the code and message set on it. */
    public static final class Builder {
        public int responseCode;
        /**
         * Starting from "" means a result built without a message still has a non-null message.
         */
        public String debugMessage = "";

        public BillingResult build() {
            final BillingResult billingResult = new BillingResult(2);
            billingResult.responseCode = responseCode;
            billingResult.debugMessage = debugMessage;
            return billingResult;
        }
    }

    public BillingResult(int n, final String debugMessage) {
        this.kind = 0;
        this.responseCode = n;
        this.debugMessage = debugMessage;
    }

    public static BillingResult empty() {
        // The response code stays at its default of 0.
        final BillingResult billingResult = new BillingResult(1);
        billingResult.debugMessage = "";
        return billingResult;
    }

    /**
     * The copy is always kind 2, even when copied from a kind 0 or 1 result, so its toString shows
     * the code and message.
     */
    public BillingResult copy() {
        final BillingResult billingResult = new BillingResult(2);
        billingResult.responseCode = this.responseCode;
        billingResult.debugMessage = this.debugMessage;
        return billingResult;
    }
}
