package app.intruder;

import androidx.lifecycle.E_2;
import androidx.lifecycle.X_2;

public final class IntruderBigPictureViewModel extends X_2 {
    public final E_2 mutableImagePath = new E_2();
    /**
     * The read-only names alias the same objects as the mutable fields.
     */
    public final E_2 imagePath = mutableImagePath;
    public final E_2 mutableSaveResult = new E_2();
    public final E_2 saveResult = mutableSaveResult;
}
