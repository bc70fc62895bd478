// stands in for Play Billing's internal buy-intent call with extra params (see BillingConnection)
package billingclient

import android.os.Bundle
import java.util.concurrent.Callable

class BuyIntentExtraParamsCall(val client: BillingConnection, val apiVersion: Int, val productId: String,
                               val skuType: String, val params: Any?, val extras: Bundle) : Callable<Bundle> {
    override fun call(): Bundle = client.buyIntent(productId, skuType)
}
