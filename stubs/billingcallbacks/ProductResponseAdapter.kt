// stands in for a library internal the app's merged TaggedHandler references; does nothing
package billingcallbacks

class ProductResponseAdapter(val callback: Any?) {
    fun onProductDetails(result: billing.BillingResponse, list: List<*>?) {}
    fun onPurchases(result: billing.BillingResponse, list: Any?) {}
}
