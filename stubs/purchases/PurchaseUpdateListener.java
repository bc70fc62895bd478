// Stands in for a library internal the app's merged DispatchAdapter references (Play Billing PurchasesUpdatedListener); does nothing.
package purchases;

import java.util.List;

import app.billing2.ResponseStatus;

public interface PurchaseUpdateListener {
    void onPurchasesUpdated(ResponseStatus result, List purchases);
}
