// Stand-in for Play Billing's com.android.billingclient.api.ProxyBillingActivity (shows the Play Store's
// buy screen). With no Play Store here it is never reached: the buy-intent call answers "unavailable".
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
