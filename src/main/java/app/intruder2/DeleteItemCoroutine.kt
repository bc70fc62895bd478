/*
 * Deletes one intruder record through a TaggedHandler, then posts Unit to the view model's
 * liveData so observers learn of the change.
 */
package app.intruder2

import android.util.Log
import app.gateway.TaggedHandler
import com.google.android.gms.internal.measurement.c1_2
import database.IntruderEntity

suspend fun deleteItem(item: IntruderEntity, viewModel: IntruderViewModel) {
    val ld = viewModel.liveData
    if (c1_2.d) {
        Log.d("WRULog ", "[deleteOneItem] $item")
    }
    TaggedHandler(29).deleteRecord(item)
    ld.postValue(Unit)
}
