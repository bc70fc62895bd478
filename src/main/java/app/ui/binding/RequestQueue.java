/*
 * Serves two roles through one set of untyped Object fields, with each method casting a field to
 * what it needs. The two-argument constructor, add and start make a request queue: add numbers
 * each request and puts it on a cache queue. start runs one cache dispatcher over the cache and
 * network queues plus four network dispatchers, all sharing the cache and delivery. buildRequest,
 * createSource, setExtraHeaders and buildSignals read the same fields as builder state, so each
 * field means whatever the path that filled it stored there.
 */
package app.ui.binding;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import collect.ItemList;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.gms.internal.ads.Bq;
import com.google.android.gms.internal.ads.G1_2;
import com.google.android.gms.internal.ads.L1_2;
import com.google.android.gms.internal.ads.M1_2;
import com.google.android.gms.internal.ads.Q1_2;
import com.google.android.gms.internal.ads.Ru;
import com.google.android.gms.internal.ads.T9;
import com.google.android.gms.internal.ads.U2_2;
import com.google.android.gms.internal.ads.ZA;
import com.google.android.gms.internal.ads.dv;
import com.google.android.gms.internal.ads.hn;
import com.google.android.gms.internal.ads.j4;
import com.google.android.gms.internal.ads.xq;
import com.google.android.gms.internal.ads.yq;

import common.ValueSupplier;
import config.SettingsBuilder;
import items.MediaEntry;
import items.Metadata;
import items.Options;
import items.OptionsBuilder;
import items.SchemeBuilder;
import items.SchemeConfig;
import items.Settings;
import items.SourceConfig;
import sources.FactoryLoader;
import sources.FactorySupplier;
import sources.RequestCache;
import sources.SourceFactory;
import tasks.SignalCallback;
import util.Checks;
import views.RootViewProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue implements RootViewProvider {
    public Object sequence;
    public Object cache;
    public Object delivery;
    public Object networkQueue;
    public Object cacheQueue;
    public Object dispatchers;
    public Object dispatcherThread;
    public Object network;
    public Object activeRequests;
    public Object finishedListeners;
    public Object signalSource;

    /**
     * Only the queue role is prepared here. delivery is built over a Handler on the main looper,
     * the counter starts at 0, and the dispatcher array gets four empty slots that start fills.
     */
    public RequestQueue(RequestCache cache, U2_2 network) {
        hn delivery = new hn(new Handler(Looper.getMainLooper()));
        this.sequence = new AtomicInteger();
        this.activeRequests = new HashSet();
        this.cacheQueue = new PriorityBlockingQueue();
        this.networkQueue = new PriorityBlockingQueue();
        this.signalSource = new ArrayList();
        this.finishedListeners = new ArrayList();
        this.cache = cache;
        this.network = network;
        this.dispatchers = new M1_2[4];
        this.delivery = delivery;
    }

    public MediaEntry buildRequest() {
        SchemeConfig schemeConfig = null;
        SourceConfig sourceConfig;

        SchemeBuilder schemeBuilder = (SchemeBuilder) this.cache;
        // The condition passed to Checks.checkState is false only when the scheme builder has a
        // uri but no uuid.
        Checks.checkState(schemeBuilder.uri == null || schemeBuilder.uuid != null);
        Uri uri = (Uri) this.activeRequests;
        // A source config exists only when activeRequests holds a Uri, and it carries a
        // SchemeConfig only when the scheme builder has a uuid. With no Uri, the entry is built
        // with a null source config.
        if (uri != null) {
            if (((SchemeBuilder) this.cache).uuid != null) {
                SchemeBuilder currentScheme = (SchemeBuilder) this.cache;
                schemeConfig = new SchemeConfig(currentScheme);
            }
            sourceConfig = new SourceConfig(uri, (String) this.cacheQueue, schemeConfig, (List) this.network, (String) this.dispatchers, (ItemList) this.dispatcherThread, this.signalSource);
        } else {
            sourceConfig = null;
        }
        Object defaultEntry = MediaEntry.DEFAULT;
        String str = (String) this.sequence;
        // A missing id becomes the empty string and a missing metadata becomes Metadata.EMPTY, so
        // the MediaEntry never receives null for either.
        if (str == null) {
            str = "";
        }
        OptionsBuilder optionsBuilder = (OptionsBuilder) this.networkQueue;
        Options options = new Options(optionsBuilder);
        Settings settings = ((SettingsBuilder) this.delivery).build();
        Metadata metadata = (Metadata) this.finishedListeners;
        if (metadata == null) {
            metadata = Metadata.EMPTY;
        }
        return new MediaEntry(str, options, sourceConfig, settings, metadata);
    }

    public ValueSupplier createSource(int type) {
        HashMap hashMap = (HashMap) this.cacheQueue;
        // Results are memoised per type, including null. createSource(2) builds a FactorySupplier
        // over HlsMediaSource.Factory once and returns that instance on every later call.
        // createSource(7) matches no case, stores null, and afterwards returns null from the map.
        if (hashMap.containsKey(type)) {
            return (ValueSupplier) hashMap.get(type);
        }
        ValueSupplier supplier = null;
        switch (type) {
            case 0:
                supplier = new FactorySupplier(this, DashMediaSource.Factory.class.asSubclass(SourceFactory.class), 0);
                break;
            case 1:
                supplier = new FactorySupplier(this, SsMediaSource.Factory.class.asSubclass(SourceFactory.class), 1);
                break;
            case 2:
                supplier = new FactorySupplier(this, HlsMediaSource.Factory.class.asSubclass(SourceFactory.class), 2);
                break;
            case 3:
                supplier = new FactoryLoader(RtspMediaSource.Factory.class.asSubclass(SourceFactory.class), 0);
                break;
            case 4:
                supplier = new FactoryLoader(this, 1);
                break;
        }
        hashMap.put(type, supplier);
        if (supplier != null) {
            ((HashSet) this.networkQueue).add(type);
        }
        return supplier;
    }

    public void setExtraHeaders(List list) {
        // The list is copied into an unmodifiable list, so later changes by the caller do not show
        // through. An empty list maps to Collections.emptyList, and a null list throws
        // NullPointerException.
        this.network = !list.isEmpty() ? Collections.unmodifiableList(new ArrayList(list)) : Collections.emptyList();
    }

    public void add(Q1_2 request) {
        // The request's X field is set to this queue, and the request joins the active set under
        // that set's own lock.
        request.X = this;
        synchronized ((HashSet) this.activeRequests) {
            ((HashSet) this.activeRequests).add(request);
        }
        // Numbers come from incrementAndGet, so the first request added gets 1 and each later one
        // the next integer. W is set before the request reaches the cache queue, where the cache
        // dispatcher can take it.
        request.W = ((AtomicInteger) this.sequence).incrementAndGet();
        request.d("add-to-queue");
        notifyFinished();
        ((PriorityBlockingQueue) this.cacheQueue).add(request);
    }

    @Override // RootViewProvider
    public View getRoot() {
        // The view root is read from sequence, the same field the queue constructor fills with its
        // counter.
        return (ConstraintLayout) this.sequence;
    }

    public xq buildSignals() {
        // Builds a SIGNALS step over the bundle result. It then builds a REQUEST_PARCEL step whose
        // inputs are that step and the value from the dispatchers field's c(), and passes a
        // SignalCallback over the signals step into the chain.
        Ru signalBundle = ((T9) this.signalSource).j(new Bundle());
        Bq taskFactory = (Bq) this.sequence;
        xq signalsRequest = new j4(taskFactory, yq.SIGNALS, null, Bq.d, Collections.emptyList(), signalBundle).g();
        dv[] inputs = {signalsRequest, (dv) ((ZA) this.dispatchers).c()};
        return ((Bq) this.sequence).a(yq.REQUEST_PARCEL, inputs).g(new SignalCallback(this, 6, signalsRequest)).g();
    }

    public void notifyFinished() {
        synchronized ((ArrayList) finishedListeners) {
            Iterator it = ((ArrayList) finishedListeners).iterator();
            while (it.hasNext()) {
                androidx.fragment.app.j_2.y(it.next());
                throw null;
            }
        }
    }

    public void start() {
        // Restarting first sets T to true and interrupts the previous cache dispatcher and each
        // existing network dispatcher, then overwrites their slots, so a second start leaves none
        // of the old threads in the fields.
        G1_2 previousCacheDispatcher = (G1_2) this.dispatcherThread;
        if (previousCacheDispatcher != null) {
            previousCacheDispatcher.T = true;
            previousCacheDispatcher.interrupt();
        }
        M1_2[] previousDispatchers = (M1_2[]) this.dispatchers;
        for (int i = 0; i < 4; i++) {
            M1_2 dispatcher = previousDispatchers[i];
            if (dispatcher != null) {
                dispatcher.T = true;
                dispatcher.interrupt();
            }
        }
        Thread cacheDispatcher = new G1_2((PriorityBlockingQueue) this.cacheQueue, (PriorityBlockingQueue) this.networkQueue, (RequestCache) this.cache, (hn) this.delivery);
        this.dispatcherThread = cacheDispatcher;
        cacheDispatcher.start();
        // All four network dispatchers take from the same networkQueue the cache dispatcher was
        // given, and share cache and delivery with it.
        for (int i2 = 0; i2 < 4; i2++) {
            M1_2 networkDispatcher = new M1_2((PriorityBlockingQueue) this.networkQueue, (L1_2) this.network, (RequestCache) this.cache, (hn) this.delivery);
            ((M1_2[]) this.dispatchers)[i2] = networkDispatcher;
            networkDispatcher.start();
        }
    }

    public RequestQueue() {}
}
