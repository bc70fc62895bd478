// Stands in for Play Billing's internal client state that ConsumePurchaseCoroutine's inlined consume
// call reads (the second name the code gives it; see billingclient.BillingConnection). With no Play
// Store here, consuming is not enabled, so a consume ends as "not supported".
package app.billingclient;

import android.content.Context;
import android.os.Handler;

import app.billing2.BillingResult;
import com.google.android.gms.internal.ads.bD;

public abstract class PlayBillingClient extends billingclient.BillingConnection {
    public final bD logger = new bD();
    public final boolean consumeEnabled = false;

    protected PlayBillingClient(Context context) {
        super(context);
    }

    public Handler callbackHandler() {
        return uiHandler;
    }

    /** The result a call gets when it could not be scheduled: the connection's state. */
    public BillingResult connectionResult() {
        return isReady() ? BillingResults.OK : BillingResults.NOT_READY;
    }
}
