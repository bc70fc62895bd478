// stands in for Play Billing's internal buy-intent service call (see billingclient.BillingConnection)
package calls

import android.os.Bundle
import billingclient.BillingConnection
import java.util.concurrent.Callable

class ServiceCall(val client: BillingConnection, val productId: String, val skuType: String, val kind: Int) : Callable<Bundle> {
    override fun call(): Bundle = client.buyIntent(productId, skuType)
}
