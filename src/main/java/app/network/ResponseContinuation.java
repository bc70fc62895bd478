/*
 * Keeps a saved client, a state word and the last result for ApiServerClient's suspending code. On
 * resume it calls back into makeDeviceStatus2 with itself.
 */
package app.network;

import async.Completion;

import coroutine.CoroutineContinuation;

// Classes:
//      class ResponseContinuation extends CoroutineContinuation

public final class ResponseContinuation extends CoroutineContinuation {
    public ApiServerClient savedService;
    public int resultState;
    public Object result;
    public final ApiServerClient owner;

    public ResponseContinuation(ApiServerClient apiservice, Completion completion) {
        super(completion);
        this.owner = apiservice;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit and leaves resultState's other bits as they
        // were before the owner is re-entered.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.makeDeviceStatus2(this);
    }
}
