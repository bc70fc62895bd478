package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx's Dispatchers under the names the decompiled callers read. */
open class DispatcherProvider protected constructor() {
    companion object {
        @JvmField
        val io: CoroutineDispatcher = Dispatchers.IO

        @JvmField
        val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

        @JvmField
        val background: CoroutineDispatcher = Dispatchers.IO

        @JvmField
        val defaultDispatcher: kotlinx.coroutines.scheduling.d_2 = kotlinx.coroutines.scheduling.d_2.INSTANCE

        @JvmField
        val DEFAULT: kotlinx.coroutines.scheduling.d_2 = kotlinx.coroutines.scheduling.d_2.INSTANCE

        @JvmField
        val workerDispatcher: CoroutineDispatcher = Dispatchers.Default

        @JvmField
        val main: CoroutineDispatcher = Dispatchers.Main
    }
}
