// Stand-in for Play Billing's com.android.billingclient.api.BillingClient (no Play Store here). It
// connects at once and answers unpaid: the product list holds the one subscription the code asks
// for, and there is no purchase. A purchase flow ends as "user canceled" (code 1). Only a test's own
// call, setTestPurchase, can place a purchase; the stand-in never makes one by itself.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.billing2.BillingResult;

public class BillingClient extends app.billingclient.PlayBillingClient {
    /** The purchase a test placed, or null (the default: unpaid). */
    private static Purchase testPurchase;

    private final PurchasesUpdatedListener purchasesListener;
    private boolean ready;
    private final List<String> acknowledged = new ArrayList<>();

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        super(context);
        this.purchasesListener = listener;
    }

    /** For tests only: sets (or with null clears) the purchase the stand-in reports. */
    public static void setTestPurchase(Purchase purchase) {
        testPurchase = purchase;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(new BillingResult(0, ""));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    /** A result the client reports on its own goes to the purchases-updated listener, with no purchases. */
    @Override
    public void deliverResult(BillingResult result) {
        purchasesListener.onPurchasesUpdated(result, null);
    }

    /** querySkuDetailsAsync for product ids of a type: each id is offered, as Play would list it. */
    public void querySkuDetailsAsync(String skuType, List<String> skus, SkuDetailsResponseListener listener) {
        if (!ready) {
            listener.onSkuDetailsResponse(new BillingResult(-1, "Service disconnected."), null);
            return;
        }
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : skus) {
            try {
                JSONObject json = new JSONObject();
                json.put("productId", sku);
                json.put("type", skuType);
                json.put("title", sku);
                json.put("price", "$0.99");
                list.add(new SkuDetails(json.toString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        listener.onSkuDetailsResponse(new BillingResult(0, ""), list);
    }

    /** queryPurchasesAsync: the test's purchase if one was set, otherwise none. */
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        if (!ready) {
            listener.onQueryPurchasesResponse(new BillingResult(-1, "Service disconnected."), Collections.<Purchase>emptyList());
            return;
        }
        Purchase purchase = testPurchase;
        List<Purchase> list = purchase == null ? Collections.<Purchase>emptyList() : Collections.singletonList(purchase);
        listener.onQueryPurchasesResponse(new BillingResult(0, ""), list);
    }

    /** launchBillingFlow: with no Play Store the flow ends as canceled unless a test placed a purchase, which is then reported. */
    public BillingResult launchBillingFlow(Activity activity, List<SkuDetails> skuDetails) {
        if (!ready) {
            return new BillingResult(-1, "Service disconnected.");
        }
        Purchase purchase = testPurchase;
        if (purchase == null) {
            purchasesListener.onPurchasesUpdated(new BillingResult(1, "User canceled."), null);
        } else {
            purchasesListener.onPurchasesUpdated(new BillingResult(0, ""), Collections.singletonList(purchase));
        }
        return new BillingResult(0, "");
    }

    public void acknowledgePurchase(String purchaseToken, AcknowledgePurchaseResponseListener listener) {
        acknowledged.add(purchaseToken);
        listener.onAcknowledgePurchaseResponse(new BillingResult(ready ? 0 : -1, ""));
    }

    public static class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(context, listener);
        }
    }

    public interface SkuDetailsResponseListener {
        void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list);
    }

    public interface PurchasesResponseListener {
        void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list);
    }

    public interface AcknowledgePurchaseResponseListener {
        void onAcknowledgePurchaseResponse(BillingResult billingResult);
    }
}
