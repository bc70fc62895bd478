// Stand-in for Google Mobile Ads' remote reward item (IRewardItem) under the obfuscated name Ba: a() the amount, d() the type.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class Ba {
    public final int amount;
    public final String type;

    public Ba(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int a() throws RemoteException {
        return amount;
    }

    public String d() throws RemoteException {
        return type;
    }
}
