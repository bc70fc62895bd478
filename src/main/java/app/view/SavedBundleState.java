/*
 * Saved view state that appends one Bundle after the superclass's data; writeToParcel and the
 * parcel constructor must keep the same order, super first and bundle second, or the read shifts.
 */
package app.view;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedBundleState extends D0.c_2 {
    public static final Parcelable.Creator<SavedBundleState> CREATOR = new D0.b_2(3);

    public Bundle bundle;

    public SavedBundleState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override // D0.c_2, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeBundle(this.bundle);
    }

    public SavedBundleState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.bundle = parcel.readBundle(classLoader);
    }
}
