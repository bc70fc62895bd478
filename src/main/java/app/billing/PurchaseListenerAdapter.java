/*
 * Adapts a lambda into a ResultListener that forwards billing results to one Function1. Query and
 * list callbacks each launch a short coroutine in a new scope. QueryPurchasesCoroutine reduces the
 * purchases to one purchase or null, and ResultDeliveryCoroutine passes the list on. onResult
 * calls the function directly on the calling thread. The BillingResult argument is only
 * null-checked, so a failed query reaches the function the same way as a successful one.
 */
package app.billing;

import app.billing2.BillingResult;

import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatcherProvider;

import app.functions.Function1;

import app.jvm.Intrinsics;
import app.jvm.KotlinLambda;

import app.tasks.ResultListener;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.internal.n_2;

public final class PurchaseListenerAdapter implements ResultListener {
    public final Function1 resultBlock;

    /**
     * The lambda must also be a Function1, or this cast throws ClassCastException.
     */
    public PurchaseListenerAdapter(KotlinLambda lambda) {
        this.resultBlock = (Function1) lambda;
    }

    public void onPurchasesQueried(BillingResult billingResult, List purchases) {
        Function1 resultBlock = this.resultBlock;
        Intrinsics.checkNotNullParameter(resultBlock, "$resultBlock");
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        // the default dispatcher is read but not used
        kotlinx.coroutines.scheduling.d_2 defaultDispatcher = DispatcherProvider.DEFAULT;
        CoroutineLauncher.launch(CoroutineLauncher.createScope(n_2.a), null, 0, new QueryPurchasesCoroutine(purchases, resultBlock, null), 3);
    }

    /**
     * The list is not null-checked here. A null list reaches the function as an empty list through
     * ResultDeliveryCoroutine.
     */
    public void onPurchasesListed(BillingResult billingResult, ArrayList arrayList) {
        Function1 resultBlock = this.resultBlock;
        Intrinsics.checkNotNullParameter(resultBlock, "$resultBlock");
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        // the default dispatcher is read but not used
        kotlinx.coroutines.scheduling.d_2 defaultDispatcher = DispatcherProvider.DEFAULT;
        CoroutineLauncher.launch(CoroutineLauncher.createScope(n_2.a), null, 0, new ResultDeliveryCoroutine(resultBlock, arrayList, null), 3);
    }

    @Override
    public void onResult(Object obj) {
        Function1 resultBlock = this.resultBlock;
        Intrinsics.checkNotNullParameter(resultBlock, "$tmp0");
        resultBlock.invoke(obj);
    }
}
