package coroutines;

import kotlin.coroutines.CoroutineContext;

/** A coroutine scope under every name the app's coroutine classes cast their receiver to. */
public final class LaunchScope implements app.launcher.CoroutineScope,
        concurrency.CoroutineScope,
        coroutine.scope.CoroutineScope,
        app.coroutines.AuthScreenState,
        app.state.AuthScreenState,
        coroutines.AuthScreenState,
        app.async.TaskScope {
    public final CoroutineContext context;

    public LaunchScope(CoroutineContext context) {
        this.context = context;
    }

    /** The receiver itself when it already has every name, else a scope over its context. */
    public static Object of(Object receiver) {
        if (receiver instanceof kotlinx.coroutines.CoroutineScope && !(receiver instanceof LaunchScope)) {
            return new LaunchScope(((kotlinx.coroutines.CoroutineScope) receiver).getCoroutineContext());
        }
        return receiver;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
