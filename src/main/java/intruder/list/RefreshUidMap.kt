/*
 * Resets every stored intruder uid to unselected: the view model's existing uid map is cleared and
 * refilled, then that same map object is posted as both uidMap and checkedMap.
 */
package intruder.list

import kotlinx.coroutines.CoroutineScope
import net.sylelin.whoru.WhoRUApp

class RefreshUidMap(
    private val viewModel: IntruderListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val uidMap = viewModel.uidMap.value
        val dao = WhoRUApp.getStorageHandler().intruderDao()
        val uidList = dao.getIntruderUids()

        uidMap?.clear()
        uidList
            .forEach { uid ->
                uidMap?.set(uid, false)
            }

        viewModel.uidMap.postValue(uidMap)
        viewModel.checkedMap.postValue(uidMap)
    }
}
