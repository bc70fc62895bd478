/*
 * Keeps values for ApiServerClient's suspending retry code between suspensions. On resume it
 * re-enters retryWithDelay, passing itself as the continuation.
 */
package app.network;

import async.Completion;

import coroutine.CoroutineContinuation;

import i6.l_2;

// Classes:
//      class DeviceContinuation extends CoroutineContinuation

public final class DeviceContinuation extends CoroutineContinuation {
    public ApiServerClient savedService;
    public int resultState;
    public int labelState;
    public l_2 model;
    public int pageIndex;
    public Object result;
    public long timestamp;
    public final ApiServerClient owner;

    public DeviceContinuation(ApiServerClient apiservice, Completion completion) {
        super(completion);
        this.owner = apiservice;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Here the sign bit goes into labelState and resultState is left alone. The numeric
        // arguments are zero and the third argument is null.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.retryWithDelay(0, 0L, null, this);
    }
}
