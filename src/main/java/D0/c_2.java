package D0;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/** androidx.customview AbsSavedState under the name the saved-state classes extend. */
public abstract class c_2 extends AbsSavedState {
    protected c_2(Parcelable superState) {
        super(superState);
    }

    protected c_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
