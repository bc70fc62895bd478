/*
 * Applies the outcome of a purchase to the main screen, as a coroutine body that completes without
 * suspending. A response code of 0 logs the purchase, clears MainActivity's adSkipped flag and
 * passes the purchase to updateSubscription. Any other code is logged. Code 6 stops there, while
 * every other code also clears adSkipped and calls onBillingFailure with the code. The
 * AuthScreenState that create stores in scope only supplies log tags.
 */
package app.billing;

import app.handlers.AppPreferences;

import app.billing2.BillingResult;

import app.continuation.Continuation;

import app.coroutines.AuthScreenState;

import app.functions.Function2;

import app.gateway.TaggedHandler;

import app.lock.AppLockDao;

import app.logging.LogTags;

import app.runtime.Unit;

import android.util.Log;

import coroutine.LambdaImpl;

import com.android.billingclient.api.Purchase;

import net.sylelin.whoru.MainActivity;

public final class PurchaseResultCoroutine extends LambdaImpl implements Function2 {
    public final AppLockDao callbackContext;
    public final BillingResult billingResult;
    public final Purchase purchase;
    /**
     * Set by create from the coroutine's receiver and read in invokeSuspend as an AuthScreenState.
     * It stays null in an instance made by the constructor alone.
     */
    public Object scope;

    public PurchaseResultCoroutine(BillingResult billingResult, Purchase purchase, AppLockDao appLockDao, Continuation continuation) {
        super(2, continuation);
        this.billingResult = billingResult;
        this.purchase = purchase;
        this.callbackContext = appLockDao;
    }

    /**
     * Copies result, purchase and context into a new instance and stores the receiver in scope,
     * which invokeSuspend needs for its log tags.
     */
    @Override // coroutine.LambdaImpl
    public final Continuation create(Continuation continuation, Object obj) {
        PurchaseResultCoroutine purchaseResultCoroutine = new PurchaseResultCoroutine(this.billingResult, this.purchase, this.callbackContext, continuation);
        purchaseResultCoroutine.scope = obj;
        return purchaseResultCoroutine;
    }

    @Override // coroutine.LambdaImpl
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.x(obj);
        AuthScreenState authScreenState = (AuthScreenState) this.scope;
        BillingResult billingResult = this.billingResult;
        int responseCode = billingResult.responseCode;
        AppLockDao appLockDao = this.callbackContext;
        // The purchase is dereferenced only in this branch, so a null purchase is tolerated with
        // any non-zero code.
        if (responseCode == 0) {
            String tag = LogTags.tagOf(authScreenState);
            Purchase purchase = this.purchase;
            AppPreferences.logValue(purchase.a(), "[Billing2step] callback.onSuccess()::getPurchaseState=", tag);
            // callbackHandler must be a TaggedHandler whose target is a MainActivity. Any other
            // type throws ClassCastException.
            TaggedHandler taggedHandler = (TaggedHandler) appLockDao.callbackHandler;
            Log.d(LogTags.tagOf(taggedHandler), "[MainActivity][Billing] updatePayScreen()::");
            ((MainActivity) taggedHandler.target).adSkipped = false;
            TaggedHandler taggedHandler2 = (TaggedHandler) appLockDao.callbackHandler;
            String handlerTag = LogTags.tagOf(taggedHandler2);
            AppPreferences.logValue(purchase.a(), "[MainActivity][Billing] onSuccess()::getPurchaseState=", handlerTag);
            ((MainActivity) taggedHandler2.target).updateSubscription(purchase);
        } else {
            String tag2 = LogTags.tagOf(authScreenState);
            AppPreferences.logValue(billingResult.responseCode, "[Billing2step] callback.onFailure()::it.responseCode=", tag2);
            // For example, code 6 only logs and leaves adSkipped and the failure handler
            // untouched. Code 7 clears adSkipped and calls onBillingFailure(7).
            if (billingResult.responseCode == 6) {
                Log.d(LogTags.tagOf(authScreenState), "[Billing2step] pass duplicate dev error");
            } else {
                TaggedHandler taggedHandler3 = (TaggedHandler) appLockDao.callbackHandler;
                Log.d(LogTags.tagOf(taggedHandler3), "[MainActivity][Billing] updatePayScreen()::");
                ((MainActivity) taggedHandler3.target).adSkipped = false;
                int errorCode = billingResult.responseCode;
                ((TaggedHandler) appLockDao.callbackHandler).onBillingFailure(errorCode);
            }
        }
        return Unit.INSTANCE;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PurchaseResultCoroutine purchaseResultCoroutine = (PurchaseResultCoroutine) create((Continuation) obj2, (AuthScreenState) obj);
        Unit unit = Unit.INSTANCE;
        purchaseResultCoroutine.invokeSuspend(unit);
        return unit;
    }
}
