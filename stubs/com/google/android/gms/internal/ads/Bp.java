// Stands in for a library internal that MultiActionReceiver (a merged class) references; it does nothing here.
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;

public class Bp extends TelephonyCallback {
    public Bp(bq observer) {
    }
}
