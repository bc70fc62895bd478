// Stand-in for Google Mobile Ads' RewardItem implementation under the obfuscated name hn: b holds the remote item (Ba).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.rewarded.RewardItem;

public class hn implements RewardItem {
    public final Object b;

    public hn(Ba item) {
        this.b = item;
    }

    /** app.ui.binding.RequestQueue builds it as Volley's response delivery on the main handler. */
    public hn(android.os.Handler handler) {
        this.b = handler;
    }

    @Override
    public int getAmount() {
        try {
            return ((Ba) b).a();
        } catch (RemoteException e) {
            return 0;
        }
    }

    @Override
    public String getType() {
        try {
            return ((Ba) b).d();
        } catch (RemoteException e) {
            return null;
        }
    }
}
