/*
 * Picks one purchase out of a queried list and hands it to a callback, as a coroutine body that
 * finishes without suspending. Purchases are scanned in list order, and each one is logged before
 * it is tested. The result block is invoked exactly once per run: with the first match, or with
 * null if nothing matches.
 */
package app.billing;

import app.continuation.Continuation;

import app.coroutines.AuthScreenState;

import app.functions.Function1;
import app.functions.Function2;

import app.logging.LogTags;

import app.runtime.Unit;

import android.util.Log;

import coroutine.LambdaImpl;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class QueryPurchasesCoroutine extends LambdaImpl implements Function2 {
    public final Function1 resultBlock;
    public final List purchases;
    /**
     * Receiver stored by create. invokeSuspend reads it as an AuthScreenState, only for log tags.
     */
    public Object scope;

    public QueryPurchasesCoroutine(List list, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.purchases = list;
        this.resultBlock = function1;
    }

    @Override // coroutine.LambdaImpl
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.x(obj);
        AuthScreenState authScreenState = (AuthScreenState) this.scope;
        Log.d(LogTags.tagOf(authScreenState), "[Billing] queryPurchasesAsync()::");
        for (Object element : this.purchases) {
            Purchase purchase = (Purchase) element;
            Log.d(LogTags.tagOf(authScreenState), "[Billing] queryPurchasesAsync():: purchase=" + purchase);
            // A purchase matches when two things hold: optBoolean on c reads "acknowledged" as
            // true (a missing key counts as true), and a() returns 1. Returning here stops the
            // scan, so later matches are never seen.
            if (purchase.c.optBoolean("acknowledged", true) && purchase.a() == 1) {
                this.resultBlock.invoke(purchase);
                return Unit.INSTANCE;
            }
        }
        // Also reached for an empty list, so the block then receives null.
        Log.d(LogTags.tagOf(authScreenState), "[Billing] queryPurchasesAsync()::None?");
        this.resultBlock.invoke(null);
        return Unit.INSTANCE;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        QueryPurchasesCoroutine queryPurchasesCoroutine = (QueryPurchasesCoroutine) create((Continuation) obj2, (AuthScreenState) obj);
        Unit unit = Unit.INSTANCE;
        queryPurchasesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutine.LambdaImpl
    public final Continuation create(Continuation continuation, Object obj) {
        QueryPurchasesCoroutine queryPurchasesCoroutine = new QueryPurchasesCoroutine(this.purchases, this.resultBlock, continuation);
        queryPurchasesCoroutine.scope = obj;
        return queryPurchasesCoroutine;
    }
}
