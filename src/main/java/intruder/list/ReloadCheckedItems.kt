/*
 * Deletes every checked intruder record, then rebuilds the selection map from the uids still
 * stored, all unselected, and posts it to both maps along with a reload trigger.
 */
package intruder.list

import kotlinx.coroutines.CoroutineScope
import app.gateway.TaggedHandler
import net.sylelin.whoru.WhoRUApp

class ReloadCheckedItems(
    private val viewModel: IntruderListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val checkedMap = viewModel.checkedMap.value

        // Handle every checked entry, then reset all selections from the current uid list
        checkedMap
            ?.forEach { (uid, checked) ->
                if (checked) {
                    val dao = WhoRUApp.getStorageHandler().intruderDao()
                    // A uid with no stored record is skipped.
                    val entity = dao.selectIntruder(uid)
                    entity?.let {
                        val tagger = TaggedHandler(29)
                        tagger.deleteRecord(entity)
                    }
                }
            }

        // Uids are re-read after the deletions so the rebuilt map holds only surviving records.
        val dao = WhoRUApp.getStorageHandler().intruderDao()
        val uidList = dao.getIntruderUids()

        checkedMap?.clear()
        uidList
            .forEach { uid ->
                checkedMap?.set(uid, false)
            }
        viewModel.uidMap.postValue(checkedMap)
        viewModel.checkedMap.postValue(checkedMap)
        // Tells observers to reload the list once the deletions are done.
        viewModel.reloadTrigger.postValue(Unit)
    }
}
