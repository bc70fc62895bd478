// Stand-in for Play Billing's com.android.billingclient.api.PurchasesUpdatedListener (the result type is the tree's app.billing2.BillingResult, the decompiled BillingResult).
package com.android.billingclient.api;

import java.util.List;

import app.billing2.BillingResult;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
