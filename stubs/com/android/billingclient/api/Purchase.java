// Stand-in for Play Billing's com.android.billingclient.api.Purchase: built from the purchase JSON; a()
// is the code's obfuscated name for getPurchaseState(), c the JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String originalJson;
    public final JSONObject c;

    public Purchase(String jsonPurchaseInfo) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.c = new JSONObject(jsonPurchaseInfo);
    }

    /** getPurchaseState(): the JSON's purchaseState 4 is PENDING (2), any other value PURCHASED (1), as Play Billing maps it. */
    public int getPurchaseState() {
        return c.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }

    public int a() {
        return getPurchaseState();
    }

    public String getPurchaseToken() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    public boolean isAcknowledged() {
        return c.optBoolean("acknowledged", true);
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
