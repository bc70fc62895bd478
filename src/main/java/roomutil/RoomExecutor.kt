package roomutil

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** CoroutinesRoom.execute in a transaction, as the intruder delete calls it. */
object RoomExecutor {
    suspend fun <R> execute(db: RoomDb, callable: Callable<R>): R =
        CoroutinesRoom.execute(db as RoomDatabase, true, callable)
}
