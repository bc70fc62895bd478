/*
 * State for the intruder big-picture screen: an image path and a save result, each LiveData
 * reachable under two field names.
 */
package app.intruder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class IntruderBigPictureViewModel extends ViewModel {
    public final MutableLiveData mutableImagePath = new MutableLiveData();
    public final MutableLiveData imagePath = mutableImagePath;
    public final MutableLiveData mutableSaveResult = new MutableLiveData();
    public final MutableLiveData saveResult = mutableSaveResult;
}
