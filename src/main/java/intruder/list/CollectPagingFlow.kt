package intruder.list

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.collectLatest
import net.sylelin.whoru.view.intruderList.delete_checked_item.IntruderListDeleteModeActivity

class CollectPagingFlow(
    private val activity: IntruderListDeleteModeActivity,
) {
    /**
     * Suspends for as long as it collects, so cancelling the calling coroutine stops paging.
     * collectLatest drops an unfinished submitData when newer PagingData arrives.
     */
    suspend operator fun invoke() {
        val viewModel = activity._viewModel
        val config = PagingConfig(pageSize = 20)

        Pager(
            config = config,
            pagingSourceFactory = { IntruderPagingSource(viewModel) }
        ).flow
            .cachedIn(viewModel.viewModelScope)
            .collectLatest { pagingData ->
                activity._adapterPager.submitData(pagingData)
            }
    }
}
