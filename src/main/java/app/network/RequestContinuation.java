/*
 * Keeps a saved client, a state word and the last result for ApiServerClient's suspending code. On
 * resume it calls back into checkSsidLicense with itself.
 */
package app.network;

import async.Completion;

import coroutine.CoroutineContinuation;

// Classes:
//      class RequestContinuation extends CoroutineContinuation

public final class RequestContinuation extends CoroutineContinuation {
    public ApiServerClient savedService;
    public int resultState;
    public Object result;
    public final ApiServerClient owner;

    public RequestContinuation(ApiServerClient apiservice, Completion completion) {
        super(completion);
        this.owner = apiservice;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of resultState and keeps its lower bits. The two leading
        // arguments are passed as null.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.checkSsidLicense(null, null, this);
    }
}
