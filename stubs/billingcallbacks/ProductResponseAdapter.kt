// stands in for a library internal the app's merged TaggedHandler references; does nothing
package billingcallbacks

class ProductResponseAdapter(val callback: Any?) {
    fun onProductDetails(result: app.billing2.BillingResult, list: List<*>?) {}
    fun onPurchases(result: app.billing2.BillingResult, list: Any?) {}
}
