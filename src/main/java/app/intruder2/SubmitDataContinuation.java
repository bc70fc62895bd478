/*
 * Resumes a suspended IntruderPagingSource.load call. It stores the result, sets label's sign bit
 * to mark a resumed state, and calls load again with itself so the method continues from its saved
 * label.
 */
package app.intruder2;

import continuation.Continuation;
import coroutine.CoroutineContinuation;

public final class SubmitDataContinuation extends CoroutineContinuation {
    public int spilledInt;
    public Object result;
    public int label;

    public final IntruderPagingSource self;

    public SubmitDataContinuation(IntruderPagingSource self, Continuation continuation) {
        super(continuation);
        this.self = self;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return self.load(null, this);
    }
}
