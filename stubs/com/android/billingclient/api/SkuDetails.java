// Stand-in for Play Billing's com.android.billingclient.api.SkuDetails: b is the details JSON, a() the
// code's obfuscated name for getType().
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final JSONObject b;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.b = new JSONObject(jsonSkuDetails);
    }

    public String a() {
        return b.optString("type");
    }

    public String getSku() {
        return b.optString("productId");
    }

    public String getPrice() {
        return b.optString("price");
    }
}
