// stands in for a library internal the app's merged TaggedHandler references; does nothing
package billingclient

// A billing stand-in: never ready, so every query answers disconnected (unpaid).
open class PlayBillingClient {
    val logger = BillingLogger()
    fun isReady(): Boolean = false
    fun executeAsync(task: Any?, timeoutMs: Long, onTimeout: Runnable?, handler: android.os.Handler?): Any? = null
    fun getUiHandler(): android.os.Handler? = null
    fun getConnectionStateResult(): app.billing2.BillingResult = BillingResults.serviceDisconnected
}
