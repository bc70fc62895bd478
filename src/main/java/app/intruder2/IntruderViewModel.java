/*
 * ViewModel holding one untyped MutableLiveData that outlives configuration changes.
 */
package app.intruder2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class IntruderViewModel extends ViewModel {
    public final MutableLiveData liveData = new MutableLiveData();
}
