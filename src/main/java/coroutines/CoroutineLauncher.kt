package coroutines

import coroutine.CompletionAdapter
import coroutine.LambdaImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * kotlinx's launch and CoroutineScope(...) as the decompiled callers call them:
 * launch(scope, context, start, block, mask), where mask bit 1 means "no context given" and the
 * start is always the default. The scopes it makes have every scope name the app's coroutine
 * classes cast to.
 */
open class CoroutineLauncher protected constructor() {
    companion object {
        @JvmStatic
        fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job {
            val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
            if (block is LambdaImpl) {
                // A suspend lambda: kotlinx creates and dispatches it itself.
                @Suppress("UNCHECKED_CAST")
                return scope.launch(ctx, block = block as suspend CoroutineScope.() -> Unit)
            }
            @Suppress("UNCHECKED_CAST")
            val function = block as Function2<Any?, Any?, Any?>
            return scope.launch(ctx) {
                val receiver = LaunchScope.of(this)
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> function.invoke(receiver, CompletionAdapter.of(cont)) }
            }
        }

        @JvmStatic
        fun newJob(): Job = Job()

        @JvmStatic
        fun scopeOf(context: CoroutineContext): LaunchScope = LaunchScope(if (context[Job] != null) context else context + Job())

        @JvmStatic
        fun newScope(context: CoroutineContext): LaunchScope = scopeOf(context)

        @JvmStatic
        fun createScope(context: CoroutineContext): LaunchScope = scopeOf(context)
    }
}
