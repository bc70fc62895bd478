package room

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** CoroutinesRoom.execute as the DAO callers name it: writes run in a transaction. */
object RoomCalls {
    suspend fun <R> execute(db: RoomDb, callable: Callable<R>): R =
        CoroutinesRoom.execute(db as RoomDatabase, true, callable)

    suspend fun <R> executeCancellable(db: RoomDb, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db as RoomDatabase, false, signal, callable)
}
