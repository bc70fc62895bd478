package callables

import app.data.IntruderEntity
import data.ImageRecordDao
import java.util.concurrent.Callable

/** A table_intruder write for CoroutinesRoom.execute: kind 2 deletes the record's row. */
class DaoCallable(val kind: Int, val dao: ImageRecordDao, val record: IntruderEntity, val flag: Boolean) : Callable<Unit> {
    override fun call() {
        when (kind) {
            2 -> dao.delete(record)
            else -> throw IllegalArgumentException("unknown intruder write $kind")
        }
    }
}
