// stands in for a library internal the app's merged TaggedHandler references; does nothing
package billingclient

object BillingResults {
    @JvmField val serviceDisconnected = billing.BillingResponse(-1)
    @JvmField val emptySkuType = billing.BillingResponse(5)
    @JvmField val emptyProductType = billing.BillingResponse(5)
}
