package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the app's suspend-function state machines: kotlin's ContinuationImpl, which keeps the
 * context, intercepts through the context's dispatcher and releases the intercepted continuation
 * once the machine completes. It has every name the app's classes give Continuation.
 */
public abstract class CoroutineContinuation extends ContinuationImpl implements app.continuation.Continuation<Object>,
        app.coroutines.Continuation<Object>,
        continuation.Continuation<Object>,
        continuation.Completion<Object>,
        async.Completion<Object>,
        coroutine.Continuation<Object>,
        coroutine.base.Continuation<Object>,
        app.runtime.continuations.Continuation<Object>,
        continuations.Continuation<Object>,
        a6.d_2<Object> {

    public CoroutineContinuation(Continuation completion) {
        // A null completion leaves the context null.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public CoroutineContinuation(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
