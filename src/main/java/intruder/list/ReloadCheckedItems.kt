package intruder.list

import app.gateway.TaggedHandler
import net.sylelin.whoru.WhoRUApp

class ReloadCheckedItems(
    private val viewModel: IntruderListViewModel,
) {
    suspend operator fun invoke() {
        val checkedMap = viewModel.checkedMap.value

        // Handle every checked entry, then reset all selections from the current uid list
        checkedMap
            ?.forEach { (uid, checked) ->
                if (checked) {
                    // Only uids checked as true whose entity is still found are passed to
                    // deleteImageFile.
                    val dao = WhoRUApp.getStorageHandler().intruderDao()
                    val entity = dao.selectIntruder(uid)
                    entity?.let {
                        val tagger = TaggedHandler(29)
                        tagger.deleteImageFile(entity)
                    }
                }
            }

        val dao = WhoRUApp.getStorageHandler().intruderDao()
        val uidList = dao.getIntruderUids()

        // The same instance is cleared and refilled with every uid set to false. It then goes into
        // both uidMap and checkedMap, and reloadTrigger is set after them.
        checkedMap?.clear()
        uidList
            .forEach { uid ->
                checkedMap?.set(uid, false)
            }
        viewModel.uidMap.value = checkedMap
        viewModel.checkedMap.value = checkedMap
        viewModel.reloadTrigger.value = Unit
    }
}
