/*
 * Packs one deferred action into a Runnable. An int kind picks the case that run() executes, and
 * four untyped Object slots (target, payload, tag, extra) carry that case's inputs, which run()
 * casts back to the types the case expects. The two typed constructors set kind 2 or 10. The two
 * generic constructors take the kind explicitly and differ only in argument order; the trailing
 * boolean only selects the overload. Kind 10 posts a new kind-11 runner on the app service, so
 * event bundling happens in two hops, and any kind no case matches falls through to the default
 * progress-update path.
 */
package app.task;

import report.RecipientFormatter;
import report.ReportBuilder;

import databinding.ItemAppLockBinding;

import availability.AvailabilityChecker;

import jobs.IntruderLogJob;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MenuItem;

import com.bumptech.glide.manager.r_2;
import com.google.android.gms.internal.ads.C3_2;
import com.google.android.gms.internal.ads.Jj;
import com.google.android.gms.internal.ads.Jp;
import com.google.android.gms.internal.ads.Na;
import com.google.android.gms.internal.ads.Ob;
import com.google.android.gms.internal.ads.Op;
import com.google.android.gms.internal.ads.Pj;
import com.google.android.gms.internal.ads.Sm;
import com.google.android.gms.internal.ads.T7;
import com.google.android.gms.internal.ads.T9;
import com.google.android.gms.internal.ads.Ta;
import com.google.android.gms.internal.ads.Xb;
import com.google.android.gms.internal.ads.Yp;
import com.google.android.gms.internal.ads.am;
import com.google.android.gms.internal.ads.cb;
import com.google.android.gms.internal.ads.h4;
import com.google.android.gms.internal.ads.k4_2;
import com.google.android.gms.internal.ads.l4_2;
import com.google.android.gms.internal.ads.m4_2;
import com.google.android.gms.internal.ads.n4_2;
import com.google.android.gms.internal.ads.p4_2;
import com.google.android.gms.internal.ads.q4_2;
import com.google.android.gms.internal.ads.uk;
import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import component.ScopedComponent;

import db.SqlDatabase;

import dbadapter.InsertAdapter;

import fragment.PatternPinFragment;

import menu.MenuInfo;
import menu.MenuModel;
import menu.MenuPopup;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import measurement.AuthScreenState;
import measurement.AuthTimeoutJob;
import measurement.AppService;
import measurement.BundleSender;
import measurement.EventData;
import measurement.SessionState;
import measurement.ServiceHolder;
import measurement.VocFragment;

import ads.AdRequestConfig;

import workcore.Logger;
import workcore.ProgressData;

import workmodel.WorkProgress;
import workmodel.WorkSpec;

import workprogress.ProgressUpdater;

import futures.ResultFuture;

public final class TaskRunner implements Runnable {
    // Selects which deferred action run() performs.
    public final int kind;
    /**
     * The slots have no fixed meaning: each case of run() decides which type lives in which slot,
     * so a constructor argument placed in the wrong slot only surfaces as a ClassCastException
     * when run() executes.
     */
    public final Object target;
    public final Object extra;
    public final Object payload;
    public final Object tag;

    /**
     * The Pj goes to target, the Jj (which may be null) to tag, the action string to payload and
     * the pairs to extra, matching the casts in case 2.
     */
    public TaskRunner(Pj eventBuilder, Jj eventParams, String action, Pair[] pairs) {
        this.kind = 2;
        this.target = eventBuilder;
        this.tag = eventParams;
        this.payload = action;
        this.extra = pairs;
    }

    /**
     * The service lands in extra and the listener in target, which is the layout case 10 reads;
     * the order differs from the parameter order.
     */
    public TaskRunner(AppMeasurementDynamiteService service, K_2 listener, EventData eventData, String str) {
        this.kind = 10;
        this.extra = service;
        this.target = listener;
        this.tag = eventData;
        this.payload = str;
    }

    /**
     * Slots are taken in target, payload, tag, extra order; the caller must supply a kind whose
     * case reads these positions.
     */
    public TaskRunner(Object target, Object payload, Object tag, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.tag = tag;
        this.extra = extra;
    }

    /**
     * Same as the other generic constructor but with extra first. The marker is never read and
     * only distinguishes the signature; case 10 uses this form to build its kind-11 runner.
     */
    public TaskRunner(Object extra, Object target, Object payload, Object tag, int kind, boolean marker) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
        this.payload = payload;
        this.tag = tag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case does its own casts; a kind below 0 or above 13 runs the default branch.
        switch(this.kind) {
            case 0:
                Context context = (Context) this.target;
                String str = (String) this.payload;
                AdRequestConfig adRequestConfig = (AdRequestConfig) this.tag;
                BaseTask baseTask = (BaseTask) this.extra;
                // Only an IllegalStateException is caught, and it is handed to T9 with the label
                // InterstitialAd.load instead of leaving run(); other exceptions propagate to
                // whoever runs this task.
                try {
                    new T7(context, str).c(adRequestConfig.spec, baseTask);
                } catch (IllegalStateException e) {
                    T9.h(context).d("InterstitialAd.load", e);
                }
                break;
            case 1:
                RecipientFormatter recipientFormatter = (RecipientFormatter) this.target;
                Jj eventParams = (Jj) this.payload;
                ArrayDeque toQueue = (ArrayDeque) this.tag;
                ArrayDeque ofQueue = (ArrayDeque) this.extra;
                // Both queues are formatted into the same params object, the to queue first and
                // the of queue second.
                recipientFormatter.formatQueue(eventParams, toQueue, "to");
                recipientFormatter.formatQueue(eventParams, ofQueue, "of");
                break;
            case 2:
                Pj eventBuilder = (Pj) this.target;
                Jj eventParams2 = (Jj) this.tag;
                Map map;
                // With no Jj in tag, the puts below go into a ConcurrentHashMap copy of
                // eventBuilder.a, so the builder's own map is left unchanged. With a Jj, its map
                // is written directly.
                if (eventParams2 == null) {
                    map = new ConcurrentHashMap<>(eventBuilder.a);
                } else {
                    map = eventParams2.a;
                }
                if (!TextUtils.isEmpty("action")) {
                    // The action key is added only when the payload string is non-empty; null or
                    // "" leaves the map without it.
                    String str2 = (String) this.payload;
                    if (!TextUtils.isEmpty(str2)) {
                        map.put("action", str2);
                    }
                }
                // Pairs with a null or empty key or value are skipped. Later pairs overwrite
                // earlier entries, so a pair ("action", "x") replaces the action taken from
                // payload.
                for (Pair pair : (Pair[]) this.extra) {
                    String str3 = (String) pair.first;
                    String str4 = (String) pair.second;
                    if (!TextUtils.isEmpty(str3) && !TextUtils.isEmpty(str4)) {
                        map.put(str3, str4);
                    }
                }
                // The assembled map, either the copy or the Jj's own map, is handed back to the
                // builder.
                eventBuilder.a(map, false);
                break;
            // The payload and tag strings and the extra Jj are passed to the ReportBuilder's sink
            // in that order.
            case 3:
                ((ReportBuilder) this.target).sink.send((String) this.payload, (String) this.tag, (Jj) this.extra);
                break;
            case 4:
                Context context2 = (Context) this.target;
                String str5 = (String) this.payload;
                AdRequestConfig adRequestConfig2 = (AdRequestConfig) this.tag;
                BaseTask baseTask2 = (BaseTask) this.extra;
                // Same shape as case 0, with Na as the loader and RewardedAd.load as the label.
                try {
                    Na rewardedAdLoader = new Na(context2, str5);
                    rewardedAdLoader.c(adRequestConfig2.spec, baseTask2);
                } catch (IllegalStateException e2) {
                    T9.h(context2).d("RewardedAd.load", e2);
                }
                break;
            case 5:
                Context context3 = (Context) this.target;
                String str6 = (String) this.payload;
                AdRequestConfig adRequestConfig3 = (AdRequestConfig) this.tag;
                uk loadCallback = (uk) this.extra;
                // Unlike cases 0 and 4, the callback slot holds a uk rather than a BaseTask, and
                // the loader's b method is called instead of c.
                try {
                    new Ta(context3, str6).b(adRequestConfig3.spec, loadCallback);
                } catch (IllegalStateException e3) {
                    T9.h(context3).d("RewardedInterstitialAd.load", e3);
                }
                break;
            case 6:
                Yp cacheLoader = (Yp) this.target;
                l4_2 cacheServiceProvider = (l4_2) this.payload;
                Xb cacheCallback = (Xb) this.extra;
                // An IOException and a RemoteException end the same way: the error is logged,
                // handed to cacheCallback.d, and r_2.o is called on cacheLoader.T. The empty-entry
                // branch below does the same.
                try {
                    n4_2 remoteCacheService = (n4_2) cacheServiceProvider.t();
                    boolean z = cacheServiceProvider.z();
                    m4_2 cacheRequest = (m4_2) this.tag;
                    k4_2 cacheEntry;
                    // z picks the transaction code, 2 when true and 1 otherwise. The request is
                    // written and the reply parsed identically in both branches.
                    if (z) {
                        Parcel parcelObtainRequestParcel = remoteCacheService.obtainRequestParcel();
                        C3_2.c(parcelObtainRequestParcel, cacheRequest);
                        Parcel parcelTransactReplyChecked = remoteCacheService.transactReplyChecked(parcelObtainRequestParcel, 2);
                        cacheEntry = (k4_2) C3_2.a(parcelTransactReplyChecked, k4_2.CREATOR);
                        parcelTransactReplyChecked.recycle();
                    } else {
                        Parcel parcelObtainRequestParcel2 = remoteCacheService.obtainRequestParcel();
                        C3_2.c(parcelObtainRequestParcel2, cacheRequest);
                        Parcel parcelTransactReplyChecked2 = remoteCacheService.transactReplyChecked(parcelObtainRequestParcel2, 1);
                        cacheEntry = (k4_2) C3_2.a(parcelTransactReplyChecked2, k4_2.CREATOR);
                        parcelTransactReplyChecked2.recycle();
                    }
                    if (cacheEntry.s()) {
                        // One byte is read and pushed back, which checks that the stream is not
                        // empty without consuming data. A result of -1 (end of stream) becomes an
                        // IOException, which the catch below routes to the callback.
                        p4_2 cacheInputStream = new p4_2(cacheLoader, cacheEntry.n());
                        int read = cacheInputStream.read();
                        if (read == -1) {
                            throw new IOException("Unable to read from cache.");
                        }
                        cacheInputStream.unread(read);
                        boolean entryB;
                        // Each field is read while holding the entry's lock. The four reads take
                        // the lock separately, so together they are not one atomic snapshot.
                        synchronized (cacheEntry) {
                            entryB = cacheEntry.b;
                        }
                        boolean entryU;
                        synchronized (cacheEntry) {
                            entryU = cacheEntry.U;
                        }
                        long entryT;
                        synchronized (cacheEntry) {
                            entryT = cacheEntry.T;
                        }
                        boolean entryC;
                        synchronized (cacheEntry) {
                            entryC = cacheEntry.c;
                        }
                        // The callback gets the pushed-back stream, so its first read still
                        // returns the byte peeked above.
                        cacheCallback.c(new q4_2(cacheInputStream, entryB, entryU, entryT, entryC));
                    } else {
                        // An entry whose s() returns false is treated as having no contents: the
                        // callback fails and cacheLoader.T is passed to r_2.o.
                        cacheCallback.d(new RuntimeException("No entry contents."));
                        r_2.o((r_2) cacheLoader.T);
                    }
                } catch (IOException e4) {
                    Ob.e("Unable to obtain a cache service instance.", e4);
                    cacheCallback.d(e4);
                    r_2.o((r_2) cacheLoader.T);
                } catch (RemoteException e5) {
                    Ob.e("Unable to obtain a cache service instance.", e5);
                    cacheCallback.d(e5);
                    r_2.o((r_2) cacheLoader.T);
                }
                break;
            case 7:
                Object obj = ((ItemAppLockBinding) this.target).root;
                Sm.c((Op) this.payload, (Jp) this.tag, (am) this.extra);
                break;
            case 8:
                MenuInfo menuInfo = (MenuInfo) this.target;
                // A null MenuInfo skips the close. Otherwise the host popup's closingImmediately
                // flag is true only for the duration of menu.close(false), and is reset right
                // after.
                if (menuInfo != null) {
                    IntruderLogJob intruderLogJob = (IntruderLogJob) this.extra;
                    ((MenuPopup) intruderLogJob.host).closingImmediately = true;
                    menuInfo.menu.close(false);
                    ((MenuPopup) intruderLogJob.host).closingImmediately = false;
                }
                MenuItem menuItem = (MenuItem) this.payload;
                // The item action with flag 4 runs only for an enabled item that has a submenu,
                // whether or not a menu was closed first.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuModel) this.tag).performItemAction(menuItem, null, 4);
                }
                break;
            case 9:
                // The service must pass checkThread and checkInitialized before the session state
                // is read. The work itself is deferred by posting a PatternPinFragment built with
                // the AtomicReference, both strings, the session state and a final argument of 1.
                AppService appServiceN = ((VocFragment) ((ServiceHolder) this.extra).owner).getAppService();
                appServiceN.checkThread();
                appServiceN.checkInitialized();
                SessionState sessionStateP0 = appServiceN.getSessionState(false);
                String str7 = (String) this.payload;
                String str8 = (String) this.tag;
                AtomicReference atomicReference = (AtomicReference) this.target;
                appServiceN.post(new PatternPinFragment(appServiceN, atomicReference, str7, str8, sessionStateP0, 1));
                break;
            case 10:
                AppService appServiceN2 = ((AppMeasurementDynamiteService) this.extra).a.getAppService();
                appServiceN2.checkThread();
                appServiceN2.checkInitialized();
                VocFragment vocFragment = (VocFragment) appServiceN2.owner;
                ScopedComponent scopedComponent = vocFragment.bundleSender;
                VocFragment.requireInitialized(scopedComponent);
                // Bundling proceeds only when checkAvailability returns 0. The work then moves to
                // a kind-11 runner posted on the service, built with the marker constructor so
                // that the service goes to extra, the event to target, the string to payload and
                // the listener to tag, which matches the casts in case 11.
                if (AvailabilityChecker.instance.checkAvailability(((VocFragment) scopedComponent.owner).context, 12451000) == 0) {
                    appServiceN2.post(new TaskRunner(appServiceN2, (EventData) this.tag, (String) this.payload, (K_2) this.target, 11, false));
                } else {
                    // When the check fails, a warning is logged and the listener is sent an empty
                    // byte array, so it gets a reply on this path too.
                    AuthTimeoutJob authTimeoutJob = vocFragment.logger;
                    VocFragment.requireLogger(authTimeoutJob);
                    authTimeoutJob.warning.log("Not bundling data. Service unavailable or out of date");
                    BundleSender bundleSender = vocFragment.bundleSender;
                    VocFragment.requireInitialized(bundleSender);
                    bundleSender.sendBundle((K_2) this.target, new byte[0]);
                }
                break;
            case 11:
                K_2 bundleListener = (K_2) this.tag;
                AppService appServiceN3 = (AppService) this.extra;
                // Stays null unless bundleEvent returns, so when the service is missing or a
                // RemoteException is thrown, the listener receives null, not the empty array that
                // case 10 sends.
                byte[] bArrX3 = null;
                try {
                    AuthScreenState authScreenState = appServiceN3.service;
                    if (authScreenState != null) {
                        bArrX3 = authScreenState.bundleEvent((EventData) this.target, (String) this.payload);
                        // onEventSent runs only after bundleEvent returns without throwing.
                        appServiceN3.onEventSent();
                    } else {
                        AuthTimeoutJob authTimeoutJob2 = ((VocFragment) appServiceN3.owner).logger;
                        VocFragment.requireLogger(authTimeoutJob2);
                        authTimeoutJob2.error.log("Discarding data. Failed to send event to service to bundle");
                    }
                } catch (RemoteException e8) {
                    AuthTimeoutJob authTimeoutJob3 = ((VocFragment) appServiceN3.owner).logger;
                    VocFragment.requireLogger(authTimeoutJob3);
                    authTimeoutJob3.error.logWithArg(e8, "Failed to send event to the service to bundle");
                } finally {
                    // The listener always receives a reply, even when bundling failed.
                    BundleSender bundleSender2 = ((VocFragment) appServiceN3.owner).bundleSender;
                    VocFragment.requireInitialized(bundleSender2);
                    bundleSender2.sendBundle(bundleListener, bArrX3);
                }
                break;
            case 12:
                // Same checks as case 9, but the service comes from the dynamite service's field
                // a. The posted PatternPinFragment gets the listener from target and a final
                // argument of 2.
                AppService appServiceN4 = ((AppMeasurementDynamiteService) this.extra).a.getAppService();
                appServiceN4.checkThread();
                appServiceN4.checkInitialized();
                SessionState sessionStateP02 = appServiceN4.getSessionState(false);
                String str9 = (String) this.payload;
                String str10 = (String) this.tag;
                K_2 batteryOptimizationListener = (K_2) this.target;
                appServiceN4.post(new PatternPinFragment(appServiceN4, str9, str10, sessionStateP02, batteryOptimizationListener, 2));
                break;
            case 13:
                Context context4 = (Context) this.target;
                String str11 = (String) this.payload;
                AdRequestConfig adRequestConfig4 = (AdRequestConfig) this.tag;
                uk adLoadCallback = (uk) this.extra;
                try {
                    new h4(context4, str11, adRequestConfig4.spec, adLoadCallback).e();
                } catch (IllegalStateException e9) {
                    T9.h(context4).d("AppOpenAd.load", e9);
                }
                break;
            default:
                // Records progress for the work whose UUID is in target, inside an outer
                // transaction, and completes the future from tag on every path that reaches the
                // catch or the end of the try.
                ResultFuture resultFuture = (ResultFuture) this.tag;
                UUID uuid = (UUID) this.target;
                String string = uuid.toString();
                Logger logger = Logger.get();
                String str12 = ProgressUpdater.TAG;
                ProgressData progressData = (ProgressData) this.payload;
                logger.debug(str12, "Updating progress for " + uuid + " (" + progressData + ")");
                ProgressUpdater progressUpdater = (ProgressUpdater) this.extra;
                // The outer transaction spans the lookup and the insert. It is marked successful
                // only if nothing throws, so any failure ends it without that mark and is reported
                // through the future.
                progressUpdater.database.beginTransaction();
                try {
                    WorkSpec workSpecH = progressUpdater.database.u().getWorkSpec(string);
                    // A missing WorkSpec throws into the catch below, which fails the future with
                    // this message rather than letting run() throw.
                    if (workSpecH == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Only state 2 stores progress. Any other state logs a warning and still
                    // completes the future with null, so the update is dropped rather than treated
                    // as an error.
                    if (workSpecH.state == 2) {
                        WorkProgress workProgress = new WorkProgress(string, progressData);
                        cb progressDaoT = progressUpdater.database.t();
                        SqlDatabase sqlDatabase = (SqlDatabase) progressDaoT.a;
                        // The insert gets its own begin and end pair on the progress DAO's
                        // database, marked successful only if insert returns.
                        sqlDatabase.checkThread();
                        sqlDatabase.beginTransaction();
                        try {
                            ((InsertAdapter) progressDaoT.b).insert(workProgress);
                            sqlDatabase.setTransactionSuccessful();
                        } finally {
                            sqlDatabase.endTransaction();
                        }
                    } else {
                        Logger.get().warning(str12, "Ignoring setProgressAsync(...). WorkSpec (" + string + ") is not in a RUNNING state.");
                    }
                    // The future completes before the outer transaction is marked successful and
                    // ended.
                    resultFuture.set(null);
                    progressUpdater.database.setTransactionSuccessful();
                } catch (Throwable th3) {
                    // Any Throwable, including the missing-WorkSpec case, is logged and stored in
                    // the future instead of escaping run().
                    Logger.get().error(ProgressUpdater.TAG, "Error updating Worker progress", new Throwable[]{th3});
                    resultFuture.setException(th3);
                } finally {
                    progressUpdater.database.endTransaction();
                }
                break;
        }
    }
}
