// stands in for Play Billing's internal table of fixed results that the app's inlined billing code references
package billingclient

import app.billing2.BillingResult

object BillingResults {
    @JvmField val ok = BillingResult(0, "")
    @JvmField val serviceDisconnected = BillingResult(-1, "Service connection is disconnected.")
    @JvmField val serviceTimeout = BillingResult(-3, "Timeout communicating with service.")
    @JvmField val emptySkuType = BillingResult(5, "SKU type can't be empty.")
    @JvmField val emptyProductType = BillingResult(5, "Product type can't be empty.")
    @JvmField val subscriptionsNotSupported = BillingResult(-2, "Client does not support subscriptions.")
    @JvmField val extraParamsNotSupported = BillingResult(-2, "Client does not support extra params.")
    @JvmField val multiItemNotSupported = BillingResult(-2, "Client does not support multi-item purchases.")
    @JvmField val productDetailsNotSupported = BillingResult(-2, "Client does not support ProductDetails.")
    @JvmField val offerTokensNotSupported = BillingResult(-2, "Client does not support offer_id_token.")
}
