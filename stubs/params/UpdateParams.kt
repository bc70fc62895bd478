// stands in for Play Billing's internal subscription-update params that ActionClickListener's inlined purchase flow fills
package params

class UpdateParams(val kind: Int) {
    @JvmField var oldPurchaseToken: Any? = null
    @JvmField var prorationMode = 0
    @JvmField var replacementMode = 0
    @JvmField var originalTransactionId: Any? = null
}
