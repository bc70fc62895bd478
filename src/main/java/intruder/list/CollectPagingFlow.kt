/*
 * Streams paged intruder records into the delete-mode activity's adapter: a Pager over
 * IntruderPagingSource is cached in the view model's scope and each emitted PagingData is
 * submitted, so this call suspends while the flow keeps emitting.
 */
package intruder.list

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.collectLatest
import net.sylelin.whoru.view.intruderList.delete_checked_item.IntruderListDeleteModeActivity

class CollectPagingFlow(
    private val activity: IntruderListDeleteModeActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val viewModel = activity.viewModel
        // The first load takes one page too, as the source works out offsets as page * loadSize.
        val config = PagingConfig(pageSize = 20, initialLoadSize = 20)

        Pager(
            config = config,
            pagingSourceFactory = { IntruderPagingSource(viewModel) }
        ).flow
            .cachedIn(viewModel.viewModelScope)
            .collectLatest { pagingData ->
                activity.adapter.submitData(pagingData as androidx.paging.PagingData<Any>)
            }
    }
}
