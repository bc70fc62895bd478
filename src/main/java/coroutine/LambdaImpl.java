package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

import coroutines.LaunchScope;

/**
 * Base of the app's suspend lambdas (kotlin's SuspendLambda). Subclasses declare
 * create(completion, receiver) with their own name for Continuation; create(receiver, completion),
 * which kotlinx calls when it starts the lambda, hands both on under every name they may cast to.
 */
public abstract class LambdaImpl extends CoroutineContinuation implements FunctionBase, SuspendFunction {
    public final int arity;

    /**
     * arity is fixed at construction, and getArity() returns it unchanged.
     */
    public LambdaImpl(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    /** The body, under the older name (doResume) that some subclasses override. */
    public Object doResume(Object result) {
        throw new UnsupportedOperationException("doResume(Object) has not been overridden");
    }

    /** Subclasses that name their body invokeSuspend override this; the others run doResume. */
    @Override
    public Object invokeSuspend(Object result) {
        return doResume(result);
    }

    // Without a completion the lambda is rendered by the reflection helper.
    @Override
    public final String toString() {
        String str;
        if (getCompletion() == null) {
            str = Reflection.renderLambdaToString(this);
        } else {
            str = super.toString();
        }
        return str;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create((app.coroutines.Continuation) CompletionAdapter.of(completion), LaunchScope.of(value));
    }

    // Each overload below is the create(...) of one Continuation name; the one a subclass
    // overrides ends the chain.
    public Continuation create(app.coroutines.Continuation completion, Object value) {
        return create((app.continuation.Continuation) completion, value);
    }

    public Continuation create(app.continuation.Continuation completion, Object value) {
        return create((continuation.Continuation) completion, value);
    }

    public Continuation create(continuation.Continuation completion, Object value) {
        return create((continuation.Completion) completion, value);
    }

    public Continuation create(continuation.Completion completion, Object value) {
        return create((coroutine.Continuation) completion, value);
    }

    public Continuation create(coroutine.Continuation completion, Object value) {
        return create((coroutine.base.Continuation) completion, value);
    }

    public Continuation create(coroutine.base.Continuation completion, Object value) {
        return create((app.runtime.continuations.Continuation) completion, value);
    }

    public Continuation create(app.runtime.continuations.Continuation completion, Object value) {
        return create((continuations.Continuation) completion, value);
    }

    public Continuation create(continuations.Continuation completion, Object value) {
        return create((async.Completion) completion, value);
    }

    public Continuation create(async.Completion completion, Object value) {
        return create((a6.d_2) completion, value);
    }

    public Continuation create(a6.d_2 completion, Object value) {
        return create((Continuation) completion, value);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }
}
