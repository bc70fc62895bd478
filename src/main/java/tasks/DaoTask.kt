package tasks

import data.ImageRecordDao
import java.util.concurrent.Callable

/** A table_intruder write for CoroutinesRoom.execute: kind 2 marks every new row as seen. */
class DaoTask(val dao: ImageRecordDao, val kind: Int) : Callable<Unit> {
    override fun call() {
        when (kind) {
            2 -> dao.resetNewState()
            else -> throw IllegalArgumentException("unknown intruder task $kind")
        }
    }
}
