/*
 * Runs a consume request for one purchase through the Play Billing client, as a coroutine body
 * that completes without suspending. invokeSuspend copies the token from consumeParams into a new
 * TokenParams and wraps the purchase and holder in a TaskRunner. It then tests the client in a
 * fixed order: ready, token non-empty, consume enabled, submit accepted. Each failed test logs an
 * event through the client's logger and hands the matching BillingResult to launchPurchaseCheck on
 * the runner.
 */
package app.billing;

import app.handlers.TaskRunner;

import app.params.ConsumeTask;
import app.params.TokenParams;

import app.billing2.BillingResult;

import app.billingclient.BillingResults;
import app.billingclient.PlayBillingClient;

import app.continuation.Continuation;

import app.coroutines.AuthScreenState;

import app.runtime.Unit;

import android.text.TextUtils;

import coroutine.LambdaImpl;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.bD;
import com.google.android.gms.internal.ads.or;
import com.google.android.gms.internal.play_billing.m_2;

import app.functions.Function2;

import app.lock.AppLockDao;

import app.storage.StorageInfo;

public final class ConsumePurchaseCoroutine extends LambdaImpl implements Function2 {
    public final TokenParams consumeParams;
    public final AppLockDao holder;
    public final Purchase purchase;

    public ConsumePurchaseCoroutine(AppLockDao appLockDao, TokenParams consumeParams, Purchase purchase, Continuation continuation) {
        super(2, continuation);
        this.holder = appLockDao;
        this.consumeParams = consumeParams;
        this.purchase = purchase;
    }

    /**
     * Builds a fresh instance for the given continuation that shares holder, params and purchase.
     * The scope argument is dropped because invokeSuspend never reads it.
     */
    @Override // coroutine.LambdaImpl
    public final Continuation create(Continuation continuation, Object obj) {
        return new ConsumePurchaseCoroutine(this.holder, this.consumeParams, this.purchase, continuation);
    }

    /**
     * Runs a new instance's body at once with Unit. Since the body never suspends, the work is
     * finished when Unit comes back.
     */
    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ConsumePurchaseCoroutine consumePurchaseCoroutine = (ConsumePurchaseCoroutine) create((Continuation) obj2, (AuthScreenState) obj);
        Unit unit = Unit.INSTANCE;
        consumePurchaseCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutine.LambdaImpl
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.x(obj);
        PlayBillingClient billingClient = (PlayBillingClient) this.holder.billingClient;
        String token = this.consumeParams.token;
        // A null token throws before the client is touched. An empty string gets past this check
        // and is caught by the TextUtils.isEmpty branch below.
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        final TokenParams params = new TokenParams(15);
        params.token = token;
        final TaskRunner taskRunner = new TaskRunner(this.purchase, 2, this.holder);
        boolean ready = billingClient.isReady();
        bD logger = billingClient.logger;
        // Readiness is tested first, so an empty token on a client that is not ready reports
        // NOT_READY rather than INVALID_TOKEN.
        if (!ready) {
            BillingResult notReady = BillingResults.NOT_READY;
            logger.n(StorageInfo.logEvent(2, 3, notReady));
            taskRunner.launchPurchaseCheck(notReady);
        } else if (TextUtils.isEmpty(params.token)) {
            m_2.e("BillingClient", "Please provide a valid purchase token.");
            BillingResult invalidToken = BillingResults.INVALID_TOKEN;
            logger.n(StorageInfo.logEvent(26, 3, invalidToken));
            taskRunner.launchPurchaseCheck(invalidToken);
        } else if (!billingClient.consumeEnabled) {
            BillingResult notSupported = BillingResults.NOT_SUPPORTED;
            logger.n(StorageInfo.logEvent(27, 3, notSupported));
            taskRunner.launchPurchaseCheck(notSupported);
        } else if (billingClient.submit(new ConsumeTask(billingClient, params, taskRunner, 3), 30000L, new or(billingClient, 27, taskRunner), billingClient.callbackHandler()) == null) {
            BillingResult stateResult = billingClient.connectionResult();
            billingClient.logger.n(StorageInfo.logEvent(25, 3, stateResult));
            taskRunner.launchPurchaseCheck(stateResult);
        }
        return Unit.INSTANCE;
    }
}
