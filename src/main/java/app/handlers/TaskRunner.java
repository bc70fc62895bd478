/*
 * Single callback object that implements many unrelated interfaces. type picks the branch inside
 * the methods that switch, and owner and payload are plain Object slots that each branch casts to
 * the types it needs. The branches cover capture-session surface checks, service-binding
 * follow-ups, FCM token handling, camera surface and initialization setup, traced component
 * creation, event-store database work, event fan-out, a purchase coroutine launch and the
 * consent-form step of the GDPR flow. Calling a method whose expected types do not match the
 * stored slots throws ClassCastException.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import app.analytics.Analytics;
import app.billing.PurchaseResultCoroutine;
import app.camera.CameraInitializer;
import app.camera.CameraState;
import app.camera.InitTask;
import app.capture.ClosedSurfaceException;
import app.capture.ConfigureCallback;
import app.capture.ConfigureResult;
import app.capture.DeferredSurface;
import app.collection.KeyMap;
import app.components.ComponentSpec;
import app.components.InstanceFactory;
import app.concurrent.FutureCompleter;
import app.concurrent.FutureResolver;
import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatcherProvider;
import app.lock.AppLockDao;
import app.drop.DropReason;
import app.events.EventData;
import app.events.EventSink;
import app.exec.TaskExecutor;
import app.executor.MainExecutor;
import app.feature.FeatureListener;
import app.feature.VocFragment;
import app.future.AsyncFunction;
import app.future.DispatchAdapter;
import app.future.ForwardingFuture;
import app.future.FutureHelper;
import app.future.ImmediateFuture;
import app.gateway.LibraryVersion;
import app.lang.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.level.EventPriority;
import app.listeners.ListenerEvent;
import app.loading.LoadInfo;
import app.loading.VersionExtractor;
import app.mapping.ResultMapper;
import app.messaging.IntentHandler;
import app.messaging.ServiceConnector;
import app.preview.SurfaceResultCallback;
import app.preview.TextureViewHolder;
import app.request.SurfaceRequestHandle;
import app.result.ResultFuture;
import app.session.PatternPinFragment;
import app.store.DatabaseFunction;
import app.store.EventStore;
import app.store.MetadataEntry;
import app.store.StoreConfig;
import app.store.StoredEvent;
import app.sync.GuardedSection;
import app.tasks.CompletionListener;
import app.tasks.PendingTask;
import app.tasks.TaskContinuation;
import app.transport.EventTarget;
import app.ui.binding.MediaItemBinding;
import app.upload.EventUploader;
import app.util.LogTags;

import net.sylelin.whoru.MainActivity;
import net.sylelin.whoru.RegistActivity;

public final class TaskRunner implements FutureResolver, CompletionListener, TaskContinuation, InstanceFactory, GuardedSection, DatabaseFunction, ListenerEvent, AsyncFunction, EventSink, ConfigureCallback, com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int type;
    public final Object owner;
    public final Object payload;

    /**
     * Builds the FCM token listener with type fixed at 4. Analytics.instance is read once here, so
     * onTokenComplete updates the instance that existed at construction time.
     */
    public TaskRunner(Context payload) {
        type = 4;
        Analytics analytics = Analytics.instance;
        owner = analytics;
        this.payload = payload;
    }

    /**
     * General constructor. type decides the branch in methods that switch on it; methods without a
     * switch ignore it.
     */
    public TaskRunner(Object owner, int type, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Validates surfaces fetched for a capture session; payload must be a List of DeferredSurface
     * in the same order as the incoming list. A null entry fails the future with
     * ClosedSurfaceException carrying the config at the first null's index; for example, [s0,
     * null, null] reports payload.get(1). An empty list fails with IllegalArgumentException. Any
     * other list is returned as an already completed future.
     */
    @Override // app.future.AsyncFunction
    public ResultFuture apply(Object obj) {
        List list = (List) obj;
        PatternPinFragment session = (PatternPinFragment) owner;
        Throwable error;
        session.getClass();
        com.bumptech.glide.c_2.h("SyncCaptureSessionBase", "[" + session + "] getSurface...done");
        // The null check runs first. An empty list contains no null, so it always reaches the
        // empty check below.
        if (list.contains(null)) {
            int indexOf = list.indexOf(null);
            DeferredSurface config = (DeferredSurface) ((List) payload).get(indexOf);
            error = new ClosedSurfaceException("Surface closed", config);
            return new ImmediateFuture(error, 1);
        }
        if (list.isEmpty()) {
            error = new IllegalArgumentException("Unable to open capture session without surfaces");
        } else {
            return FutureHelper.immediate(list);
        }
        return new ImmediateFuture(error, 1);
    }

    /**
     * In type 6, a task result of 402 binds to the service with owner's Context and payload's
     * Intent, continuing with ResultMapper(14) on TaskExecutor(0); any other result returns the
     * task unchanged. The result is unboxed, so a null result throws NullPointerException. Other
     * types treat owner as a ServiceConnector and drop its pending entry keyed by the payload
     * string.
     */
    @Override // app.tasks.TaskContinuation
    public Object handleResult(PendingTask task) {
        switch (type) {
            case 6:
                if (((Integer) task.getResult()).intValue() == 402) {
                    return ServiceConnector.bind((Context) owner, (Intent) payload).continueWith(new TaskExecutor(0), new ResultMapper(14));
                }
                return task;
            default:
                ServiceConnector connector = (ServiceConnector) owner;
                String str = (String) payload;
                // Locks on the connector itself, so this removal is serialized with any other code
                // that synchronizes on the same connector.
                synchronized (connector) {
                    ((KeyMap) connector.pending).remove(str);
                }
                return task;
        }
    }

    /**
     * Type 4 handles the FCM registration token task. Other types forward the payload Intent to
     * owner as an IntentHandler.
     */
    @Override // app.tasks.CompletionListener
    public void onTokenComplete(PendingTask task) {
        switch (type) {
            case 4:
            Analytics analytics = (Analytics) this.owner;
            Context appCtx = (Context) this.payload;
            Intrinsics.f(analytics, "this$0");
            Intrinsics.f(appCtx, "$appCtx");
            Intrinsics.f(task, "task");
            // FirebaseAnalytics is obtained and stored before the success check, so the field is
            // set even when fetching the token failed.
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(appCtx);
            Intrinsics.e(instance, "getInstance(appCtx)");
            analytics.firebaseAnalytics = instance;
            // On failure, tokenFetched and fcmToken keep their previous values.
            if (!task.isSuccessful()) {
                Log.e(LogTags.tagOf(analytics), "Fetching FCM registration token failed, " + task.getException());
                return;
            }
            Analytics.tokenFetched = true;
            Object result = task.getResult();
            Intrinsics.e(result, "task.result");
            analytics.fcmToken = (String) result;
            // The token length and the full token are logged only when c1_2.d is true; either way
            // the method returns with the token already stored.
            if (c1_2.d) {
                Log.d(LogTags.tagOf(analytics), "FCM  init Token size:" + analytics.fcmToken.length() + "\n" + analytics.fcmToken);
                return;
            }
            return;
            default:
            ((IntentHandler) owner).handle((Intent) this.payload);
        }
    }

    /**
     * Ignores the reported result and passes owner's CameraState to the payload callback instead.
     */
    @Override // app.capture.ConfigureCallback
    public void notifyConfigured(ConfigureResult result) {
        CameraState state = (CameraState) owner;
        state.getClass();
        ((ConfigureCallback) payload).notifyConfigured(state);
    }

    /**
     * Each branch starts work that later finishes through completer, and returns a descriptive
     * string right away.
     */
    @Override // app.concurrent.FutureResolver
    public String provideSurface(FutureCompleter completer) {
        switch (type) {
            case 3:
                TextureViewHolder textureViewImpl = (TextureViewHolder) owner;
                Surface surface = (Surface) payload;
                textureViewImpl.getClass();
                com.bumptech.glide.c_2.h("TextureViewImpl", "Surface set on Preview.");
                // The surface goes to the holder's surfaceRequest as it is at this moment. Results
                // are delivered on the main executor to a SurfaceResultCallback built around
                // completer.
                SurfaceRequestHandle request = textureViewImpl.surfaceRequest;
                MainExecutor executor = LogTags.mainExecutor();
                SurfaceResultCallback callback = new SurfaceResultCallback(completer, 1);
                request.provide(surface, executor, callback);
                return "provideSurface[request=" + textureViewImpl.surfaceRequest + " surface=" + surface + "]";
            // The default label sits between case 3 and case 10, but Java still matches type 10 to
            // its own case. Every other value lands here.
            default:
            CameraInitializer cameraXConfigProvider = (CameraInitializer) owner;
            Executor executor2 = cameraXConfigProvider.executor;
            // The time is captured on the calling thread before the task is queued, so InitTask
            // receives the moment initialization was requested, not when it starts running.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            executor2.execute(new InitTask(cameraXConfigProvider, (Context) payload, executor2, completer, elapsedRealtime));
            return "CameraX initInternal";
            case 10:
                androidx.camera.lifecycle.c_2 provider = (androidx.camera.lifecycle.c_2) owner;
                CameraInitializer initializer = (CameraInitializer) payload;
                // Holds provider.a as a lock while building the chain. The chain starts from
                // ImmediateFuture.EMPTY and is transformed by DispatchAdapter(initializer, 21) on
                // the main executor. Completion goes to a g1_2 callback given completer and
                // initializer.
                synchronized (provider.a) {
                    ForwardingFuture chain = ForwardingFuture.wrap(ImmediateFuture.EMPTY);
                    DispatchAdapter adapter = new DispatchAdapter(initializer, 21);
                    MainExecutor executor3 = LogTags.mainExecutor();
                    chain.getClass();
                    ResultFuture transformed = FutureHelper.transform(chain, adapter, executor3);
                    FutureHelper.addCallback(transformed, new g1_2(completer, 12, initializer), LogTags.mainExecutor());
                    return "ProcessCameraProvider-initializeCameraX";
                }
        }
    }

    /**
     * Type 8 builds a LibraryVersion from owner's name string and the version that payload's
     * extractor derives from the container's Context. Other types delegate to payload's factory
     * inside a trace section named by owner; the finally block ends the section even when the
     * factory throws.
     */
    @Override // app.components.InstanceFactory
    public Object resolveInstance(MediaItemBinding container) {
        switch (type) {
            case 8:
                Context context = (Context) container.get(Context.class);
                return new LibraryVersion((String) this.owner, ((VersionExtractor) this.payload).extract(context));
            default:
                ComponentSpec spec = (ComponentSpec) this.payload;
                try {
                    Trace.beginSection((String) this.owner);
                    return spec.factory.resolveInstance(container);
                } finally {
                    Trace.endSection();
                }
        }
    }

    /**
     * Type 11 deletes the stored events whose ids are in payload. Other types record per-key
     * counts of dropped events.
     */
    @Override
    public Object runDatabaseTask() {
        switch (type) {
            case 11:
                EventStore eventStore = (EventStore) ((EventUploader) this.owner).store;
                eventStore.getClass();
                Iterable iterable = (Iterable) this.payload;
                // With no ids, nothing is compiled or executed. Otherwise the ids are spliced into
                // the IN list by EventStore.toIdList.
                if (iterable.iterator().hasNext()) {
                    String query = "DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable);
                    eventStore.getDatabase().compileStatement(query).execute();
                }
                return null;
            default:
                EventUploader uploader = (EventUploader) this.owner;
                uploader.getClass();
                // payload maps a key string to an Integer count. Each count is widened to long and
                // recorded as dropped with reason INVALID_PAYLOD in uploader.metricsStore; for
                // example, {k1=3} records 3 drops for k1.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.payload).entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    EventStore store = (EventStore) uploader.metricsStore;
                    store.recordDropped(count, reason, key);
                }
                return null;
        }
    }

    /**
     * Loads up to config.loadLimit events for a target, then attaches each event's metadata rows.
     * The target's own priority is queried first, and remaining capacity is filled from the other
     * priorities in EventPriority.values() order.
     */
    @Override // app.store.DatabaseFunction
    public Object invoke(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        EventStore store = (EventStore) this.owner;
        StoreConfig config = store.config;
        int limit = config.loadLimit;
        EventTarget target = (EventTarget) this.payload;
        ArrayList events = store.loadEvents(sQLiteDatabase, target, limit);
        for (EventPriority priority : EventPriority.values()) {
            if (priority != target.priority) {
                int size = events.size();
                // Only the shortfall is requested; for example, loadLimit 10 with 6 already loaded
                // asks for 4. Once the list is full the loop stops. The target's own priority is
                // skipped because it was loaded above.
                if (config.loadLimit - size > 0) {
                    // The per-priority query is built from target.name, the current priority and
                    // target.extras.
                    androidx.fragment.app.P_2 builder = EventTarget.builder();
                    builder.J(target.name);
                    if (priority == null) {
                        throw new NullPointerException("Null priority");
                    }
                    builder.c = priority;
                    builder.b = target.extras;
                    events.addAll(store.loadEvents(sQLiteDatabase, builder.i(), config.loadLimit - size));
                } else {
                    break;
                }
            }
        }
        HashMap hashMap = new HashMap();
        // Builds the id filter; for example, ids 4 and 7 give event_id IN (4,7). A comma follows
        // every id except the last.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((StoredEvent) events.get(i)).id);
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor query = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // Metadata rows are grouped by event id into a map of sets, and each set is
                // created on the first row for its id.
                Set set = (Set) hashMap.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(eventId, set);
                }
                set.add(new MetadataEntry(query.getString(1), query.getString(2)));
            }
        } finally {
            // Runs in finally, so the cursor is closed even when reading a row throws.
            query.close();
        }
        // Each event with metadata is replaced in place through the iterator by a copy whose event
        // carries every name/value pair, so list order and ids stay the same. Events without
        // metadata are kept as loaded.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent stored = (StoredEvent) listIterator.next();
            if (hashMap.containsKey(stored.id)) {
                MediaItemBinding metadataBuilder = stored.event.toBuilder();
                long id = stored.id;
                for (MetadataEntry entry : (Set<MetadataEntry>) hashMap.get(id)) {
                    metadataBuilder.put(entry.name, entry.value);
                }
                listIterator.set(new StoredEvent(id, stored.target, metadataBuilder.build()));
            }
        }
        return events;
    }

    /**
     * Delivers each event to owner first and then to payload. If owner's sink throws, payload
     * never receives the event.
     */
    @Override // app.events.EventSink
    public void onEvent(EventData data) {
        ((EventSink) this.owner).onEvent(data);
        ((EventSink) this.payload).onEvent(data);
    }

    /**
     * Notifies the given FeatureListener with owner's state, read at call time, and payload's
     * LoadInfo.
     */
    @Override
    public void applyTo(Object obj) {
        ((FeatureListener) obj).onChanged(((VocFragment) this.owner).state, (LoadInfo) this.payload);
    }

    /**
     * Starts PurchaseResultCoroutine with the billing result, owner as the Purchase and payload as
     * the AppLockDao. It runs in a new scope created from kotlinx.coroutines.internal.n_2.a.
     */
    public void launchPurchaseCheck(app.billing2.BillingResult result) {
        kotlinx.coroutines.scheduling.d_2 dispatcher = DispatcherProvider.defaultDispatcher;
        CoroutineLauncher.launch(CoroutineLauncher.createScope(kotlinx.coroutines.internal.n_2.a), null, 0, new PurchaseResultCoroutine(result, (Purchase) this.owner, (AppLockDao) this.payload, null), 3);
    }

    /**
     * A successful consent-info update goes straight to the form step.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        showConsentForm();
    }

    /**
     * Type 0 uses owner as MainActivity, and any other type uses it as RegistActivity. payload is
     * the ObjectRef passed on to GdprCheckCallback, so the callback later reads the same
     * ConsentInformation holder. The callback mode, 0 or 1, matches the activity cast here.
     */
    public void showConsentForm() {
        switch (this.type) {
            case 0:
            int _activity = MainActivity.INITIAL_TAB;
            MainActivity activity = (MainActivity) this.owner;
            Intrinsics.f(activity, "this$0");
            ObjectRef consentInformation = (ObjectRef) this.payload;
            Intrinsics.f(consentInformation, "$consentInformation");
            com.google.android.ump.UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new GdprCheckCallback(activity, consentInformation, 0));
            return;
            default:
            int _registActivity = RegistActivity.DEFAULT_CODE;
            RegistActivity activity2 = (RegistActivity) this.owner;
            Intrinsics.f(activity2, "this$0");
            ObjectRef consentInformation2 = (ObjectRef) this.payload;
            Intrinsics.f(consentInformation2, "$consentInformation");
            com.google.android.ump.UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity2, new GdprCheckCallback(activity2, consentInformation2, 1));
        }
    }
}
