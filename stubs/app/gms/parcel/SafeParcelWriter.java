// Stand-in for a Google Play services internal that the R8-merged StatusResolver carries (play-services is not served here): only the members it calls.
// Object header: the field id with 0xFFFF in the high half and a length filled in when the object ends.
package app.gms.parcel;

import android.os.Parcel;

public final class SafeParcelWriter {
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
