/*
 * Loads intruder records page by page for Paging 3, newest uid first, by running a raw Room query
 * whose page key is a zero-based page index.
 */
package app.intruder2

import android.os.CancellationSignal
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import database.IntruderEntity
import database.QueryCallable
import net.sylelin.whoru.WhoRUApp
import storage.StorageInfo

class IntruderPagingSource : PagingSource<Int, IntruderEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, IntruderEntity> {
        return try {
            // A null key means the first load, so paging starts at page 0.
            val page = params.key ?: 0
            val intruderDao = WhoRUApp.instance.let { app ->
                StorageInfo.getDatabase().intruderDao()
            }
            // The offset is page times loadSize, so with loadSize 20 and page 2 the query returns
            // rows 40 through 59.
            val pageSize = params.loadSize
            // Bound as LIMIT pageSize OFFSET page * pageSize
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM table_intruder ORDER BY uid DESC LIMIT ? OFFSET ? * ?",
                3
            )
            query.bindLong(1, pageSize.toLong())
            query.bindLong(2, page.toLong())
            query.bindLong(3, pageSize.toLong())
            val items: List<IntruderEntity> = CoroutinesRoom.execute(
                intruderDao.db,
                false,
                CancellationSignal(),
                QueryCallable(intruderDao, query, 2)
            )
            // Page 0 has no previous key, and an empty result ends forward paging.
            LoadResult.Page(
                data = items,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (items.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            // Any failure from the database or query becomes an error result instead of
            // propagating.
            LoadResult.Error(e)
        }
    }

    /**
     * Picks the key of the page nearest the anchor: one after that page's previous key, or one
     * before its next key; null when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, IntruderEntity>): Int? {
        val anchor = state.anchorPosition ?: return null
        return state.closestPageToPosition(anchor)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
    }
}
