// stands in for concurrent-futures' CallbackToFutureAdapter.Completer under the name the merged TaggedHandler
// uses: it settles the future it was made for (util.LogTags.futureOf)
package resolver

import androidx.concurrent.futures.ResolvableFuture

open class Completer(private val future: ResolvableFuture<Any?>) {
    fun set(value: Any?): Boolean = future.set(value)

    fun setException(error: Throwable): Boolean = future.setException(error)

    fun setCancelled(): Boolean = future.cancel(true)
}
