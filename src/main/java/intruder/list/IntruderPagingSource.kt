/*
 * Loads intruder records a page at a time, keyed by page index, wrapping each in an
 * IntruderDeleteItem whose selection flag comes from the view model's uid map.
 */
package intruder.list

import androidx.paging.PagingSource
import androidx.paging.PagingState
import applock.IntruderDeleteItem
import net.sylelin.whoru.WhoRUApp

internal class IntruderPagingSource(
    private val viewModel: IntruderListViewModel,
) : PagingSource<Int, IntruderDeleteItem>() {

    override fun getRefreshKey(state: PagingState<Int, IntruderDeleteItem>): Int? {
        // Yields the nearest page's own index: its previous key plus one, or its next key minus
        // one on the first page.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, IntruderDeleteItem> {
        val pageIndex = params.key ?: 0
        val dao = WhoRUApp.getStorageHandler().intruderDao()
        val limit = params.loadSize
        // Query binds: LIMIT limit OFFSET pageIndex * limit
        val entities = dao.getIntruderPagingSource(limit, pageIndex, limit)
        // A null map, or a uid missing from it, leaves the item unselected.
        val uidMap = viewModel.uidMap.value?.toMutableMap() ?: mutableMapOf()
        val items = entities.map { entity ->
            IntruderDeleteItem().apply {
                this.entity = entity
                selected = uidMap[entity.uid] ?: false
            }
        }

        return LoadResult.Page(
            data = items,
            prevKey = if (pageIndex == 0) null else pageIndex - 1,
            nextKey = if (items.isEmpty()) null else pageIndex + 1
        )
    }
}
