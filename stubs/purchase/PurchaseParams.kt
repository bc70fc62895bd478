// stands in for Play Billing's internal billing-flow params that ActionClickListener's inlined purchase flow fills
package purchase

class PurchaseParams {
    @JvmField var hasSkuPackageName = false
    @JvmField var accountId: Any? = null
    @JvmField var profileId: Any? = null
    @JvmField var updateParams: Any? = null
    @JvmField var skuDetailsList: Any? = null
    @JvmField var offerPersonalized = false
    @JvmField var productDetailsList: Any? = null
}
