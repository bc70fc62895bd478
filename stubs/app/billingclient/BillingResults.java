// Stands in for Play Billing's internal table of fixed results, under the names ConsumePurchaseCoroutine reads.
package app.billingclient;

import app.billing2.BillingResult;

public final class BillingResults {
    public static final BillingResult OK = new BillingResult(0, "");
    public static final BillingResult NOT_READY = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult INVALID_TOKEN = new BillingResult(5, "Invalid purchase token.");
    public static final BillingResult NOT_SUPPORTED = new BillingResult(-2, "Consuming is not supported.");

    private BillingResults() {
    }
}
