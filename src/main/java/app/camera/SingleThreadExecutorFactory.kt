package app.camera

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Supplies a new single-thread executor (the background camera service's lazy). */
object SingleThreadExecutorFactory {
    @JvmField
    val instance: () -> ExecutorService = { Executors.newSingleThreadExecutor() }
}
