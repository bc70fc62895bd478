package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A real continuation under every name the app's coroutine classes cast their completion to: it
 * hands the result on to the continuation it wraps and shares its context (and so its dispatcher).
 */
public final class CompletionAdapter implements app.continuation.Continuation<Object>,
        app.coroutines.Continuation<Object>,
        continuation.Continuation<Object>,
        continuation.Completion<Object>,
        async.Completion<Object>,
        coroutine.Continuation<Object>,
        coroutine.base.Continuation<Object>,
        app.runtime.continuations.Continuation<Object>,
        continuations.Continuation<Object>,
        a6.d_2<Object> {
    public final Continuation delegate;

    public CompletionAdapter(Continuation delegate) {
        this.delegate = delegate;
    }

    /** The continuation itself when it already has every name, else a wrapper. */
    public static CompletionAdapter of(Continuation continuation) {
        return continuation instanceof CompletionAdapter ? (CompletionAdapter) continuation : new CompletionAdapter(continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
