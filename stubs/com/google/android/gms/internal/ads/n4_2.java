// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public class n4_2 {
    public Parcel obtainRequestParcel() {
        return Parcel.obtain();
    }

    public Parcel transactReplyChecked(Parcel request, int code) throws RemoteException {
        throw new RemoteException("stand-in");
    }
}
