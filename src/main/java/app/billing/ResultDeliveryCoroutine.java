/*
 * Delivers a purchase list to a callback, as a coroutine body that finishes without suspending. It
 * substitutes EmptyLists.EMPTY when the list is null, so the callback never receives null. The
 * function is called exactly once per run.
 */
package app.billing;

import app.runtime.Unit;

import app.collections.EmptyLists;

import app.continuation.Continuation;

import app.coroutines.AuthScreenState;

import coroutine.LambdaImpl;

import app.functions.Function1;
import app.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class ResultDeliveryCoroutine extends LambdaImpl implements Function2 {
    public final Function1 resultBlock;
    public final List purchases;

    public ResultDeliveryCoroutine(Function1 function1, ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.resultBlock = function1;
        this.purchases = list;
    }

    @Override // coroutine.LambdaImpl
    public final Continuation create(Continuation continuation, Object obj) {
        // The cast holds because the constructor only accepts an ArrayList. A null list passes
        // through the cast unchanged.
        ArrayList list = (ArrayList) this.purchases;
        return new ResultDeliveryCoroutine(this.resultBlock, list, continuation);
    }

    @Override // coroutine.LambdaImpl
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.x(obj);
        Function1 function1 = this.resultBlock;
        List list = this.purchases;
        if (list == null) {
            list = EmptyLists.EMPTY;
        }
        function1.invoke(list);
        return Unit.INSTANCE;
    }

    /**
     * Runs a new instance immediately. The receiver is cast to AuthScreenState but not kept.
     */
    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ResultDeliveryCoroutine resultDeliveryCoroutine = (ResultDeliveryCoroutine) create((Continuation) obj2, (AuthScreenState) obj);
        Unit unit = Unit.INSTANCE;
        resultDeliveryCoroutine.invokeSuspend(unit);
        return unit;
    }
}
