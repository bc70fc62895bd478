package data;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import java.util.Collections;
import java.util.List;

import app.billing2.BillingResult;
import app.gateway.TaggedHandler;
import app.handlers.BillingSkuCallback;
import net.sylelin.whoru.MainActivity;

/**
 * The app's billing manager (also named billing.BillingManager, appdata.AppLockDao and
 * app.lock.AppLockDao; those are this class). It owns the Play Billing client, connects it, queries
 * the subscription product and the current subscription, launches the purchase flow and hands the
 * results to its listener, a TaggedHandler of kind 6 on MainActivity.
 */
public class SharedHolder implements PurchasesUpdatedListener, BillingClientStateListener {
    public final Activity activity;
    /** The TaggedHandler(MainActivity, 6) that gets the results. */
    public final Object listener;
    public final Object callbackHandler;
    public final BillingClient billingClient;
    /** The same client, under the names other callers read. */
    public final Object target;
    public final Object client;

    public SharedHolder(Activity activity, Object listener) {
        this.activity = activity;
        this.listener = listener;
        this.callbackHandler = listener;
        this.billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        this.target = billingClient;
        this.client = billingClient;
        Log.d(tag(), "[Billing] startConnection()::");
        billingClient.startConnection(this);
    }

    private String tag() {
        return getClass().getSimpleName();
    }

    private TaggedHandler handler() {
        return (TaggedHandler) listener;
    }

    private MainActivity mainActivity() {
        return (MainActivity) handler().getTaggedSubject();
    }

    /** Connected: code 0 queries the product details and the subscribed purchases; other codes go to the failure toasts. */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int code = billingResult.responseCode;
        Log.d(tag(), "[Billing] onBillingSetupFinished()::responseCode=" + code);
        if (code != 0) {
            handler().onBillingFailure(code);
            return;
        }
        MainActivity main = mainActivity();
        BillingSkuCallback detailsCallback = new BillingSkuCallback(handler(), main, 0);
        billingClient.querySkuDetailsAsync("subs", Collections.singletonList(main.getProductId()),
                (result, list) -> {
                    if (result.responseCode == 0 && list != null) {
                        detailsCallback.invoke(list);
                    } else {
                        handler().onBillingFailure(result.responseCode);
                    }
                });
        Log.d(tag(), "[Billing] checkSubscribed()::product_Type=subs");
        BillingSkuCallback subscribedCallback = new BillingSkuCallback(handler(), main, 1);
        billingClient.queryPurchasesAsync("subs", (result, purchases) -> {
            if (result.responseCode != 0) {
                handler().onBillingFailure(result.responseCode);
                return;
            }
            // The first subscription decides the paid state; none leaves it unpaid.
            subscribedCallback.invoke(purchases.isEmpty() ? null : purchases.get(0));
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d(tag(), "[Billing] onBillingServiceDisconnected()::");
    }

    /** Starts the purchase flow for the given product. */
    public void purchase(SkuDetails details) {
        Log.d(tag(), "[Billing] purchaseSku()::");
        BillingResult result = billingClient.launchBillingFlow(activity, Collections.singletonList(details));
        if (result.responseCode != 0) {
            handler().onBillingFailure(result.responseCode);
        }
    }

    /**
     * Purchase updates: each purchased, unacknowledged item is acknowledged (the screen waits
     * meanwhile), then becomes the current subscription; other codes show their toast.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int code = billingResult.responseCode;
        Log.d(tag(), "[Billing] PurchasesUpdatedListener()::responseCode=" + code);
        if (code != 0 || purchases == null) {
            handler().onBillingFailure(code);
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.a() == 1 && !purchase.isAcknowledged()) {
                MainActivity main = mainActivity();
                main.adSkipped = true;
                billingClient.acknowledgePurchase(purchase.getPurchaseToken(), result -> {
                    if (result.responseCode == 0) {
                        main.adSkipped = false;
                        main.updateSubscription(purchase);
                    } else if (result.responseCode != 6) {
                        main.adSkipped = false;
                        handler().onBillingFailure(result.responseCode);
                    }
                });
            }
        }
    }
}
