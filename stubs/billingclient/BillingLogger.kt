// stands in for a library internal the app's merged TaggedHandler references; does nothing
package billingclient

open class BillingLogger {
    open fun n(event: Any?) {}
}
