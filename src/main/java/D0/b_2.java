package D0;

import android.os.Parcel;
import android.os.Parcelable;

import app.view.SavedBundleState;

/** The merged saved-state creator; kind 3 creates a {@link SavedBundleState}. */
public final class b_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 3:
                return new SavedBundleState(source, loader);
            default:
                throw new IllegalStateException("No saved state for kind " + kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 3:
                return new SavedBundleState[size];
            default:
                throw new IllegalStateException("No saved state for kind " + kind);
        }
    }
}
