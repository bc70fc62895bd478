package intruder.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the intruder delete mode: every uid mapped to its checked flag. The read names alias
 * the same objects as the written ones, so a row toggle or select-all reaches the count observer,
 * and a finished delete reaches the reload observer.
 */
class IntruderListViewModel : ViewModel() {
    @JvmField
    val uidMap = MutableLiveData<HashMap<Int, Boolean>>(HashMap())

    @JvmField
    val checkedMap = MutableLiveData<HashMap<Int, Boolean>>()

    @JvmField
    val selectionMap = checkedMap

    @JvmField
    val checkedState: LiveData<HashMap<Int, Boolean>> = checkedMap

    @JvmField
    val reloadTrigger = MutableLiveData<Unit>()

    @JvmField
    val deletedState: LiveData<Unit> = reloadTrigger

    /** Number of rows the delete mode knows, one entry per uid. */
    fun getItemCount(): Int = uidMap.value?.size ?: 0
}
