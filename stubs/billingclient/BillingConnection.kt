// stands in for Play Billing's internal client state (what its launch-billing-flow code reads) that
// ActionClickListener's inlined purchase flow references. It is the base of the BillingClient
// stand-in, which says whether it is connected and where results go. With no Play Store here it
// supports only the plain buy-intent call, and that call answers "billing unavailable" (code 3).
package billingclient

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.billing2.BillingResult
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

abstract class BillingConnection(@JvmField val context: Context) {
    @JvmField val logger = BillingLogger()
    @JvmField val subscriptionsSupported = true
    @JvmField val extraParamsSupported = false
    @JvmField val multiItemSupported = false
    @JvmField val productDetailsSupported = false
    @JvmField val offerTokensSupported = false
    @JvmField val skuPackageNameSupported = false
    @JvmField val pendingPurchasesEnabled = true
    @JvmField val alternativeBillingEnabled = false
    @JvmField val libraryVersion = "stand-in"
    @JvmField val uiHandler = Handler(Looper.getMainLooper())

    abstract fun isReady(): Boolean

    /** Hands a result to the purchases-updated listener, with no purchases. */
    abstract fun deliverResult(result: BillingResult)

    /** The buy-intent request's answer: no Play Store, so billing is unavailable. */
    open fun buyIntent(productId: String, skuType: String): Bundle {
        val response = Bundle()
        response.putInt("RESPONSE_CODE", 3)
        response.putString("DEBUG_MESSAGE", "Billing is unavailable on this device.")
        return response
    }

    /** Runs the call at once and returns its finished future. */
    fun submit(call: Callable<*>, timeoutMs: Long, onTimeout: Runnable?, handler: Handler?): Future<*> {
        val task = FutureTask(call)
        task.run()
        return task
    }
}
