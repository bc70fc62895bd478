// Stands in for a library listener interface (one result handed on) that app.billing.PurchaseListenerAdapter implements.
package app.tasks;

public interface ResultListener {
    void onResult(Object result);
}
