// Stand-in for Play Billing's com.android.billingclient.api.BillingClientStateListener.
package com.android.billingclient.api;

import app.billing2.BillingResult;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
