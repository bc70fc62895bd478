// stands in for a library internal the app's merged TaggedHandler references; does nothing
package billing

open class BillingResponse(val responseCode: Int = 3)
