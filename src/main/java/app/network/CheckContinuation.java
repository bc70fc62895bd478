/*
 * Keeps a saved client, a state word and the last result for ApiServerClient's suspending code. On
 * resume it calls back into sendInquiry2 with itself.
 */
package app.network;

import async.Completion;

import coroutine.CoroutineContinuation;

// Classes:
//      class CheckContinuation extends CoroutineContinuation

public final class CheckContinuation extends CoroutineContinuation {
    public ApiServerClient savedService;
    public int resultState;
    public Object result;
    public final ApiServerClient owner;

    public CheckContinuation(ApiServerClient apiservice, Completion completion) {
        super(completion);
        this.owner = apiservice;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps resultState's lower bits.
        // Every other argument is passed as null.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.sendInquiry2(null, null, null, null, this);
    }
}
