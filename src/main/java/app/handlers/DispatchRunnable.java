package app.handlers;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Size;
import android.util.SparseArray;

import preview.PreviewHost;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.Ah;
import com.google.android.gms.internal.ads.Ms;
import com.google.android.gms.internal.ads.PB;
import com.google.android.gms.internal.ads.hD;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sylelin.whoru.FakeCalculatorActivity;
import net.sylelin.whoru.view.camera.TeldarenPreviewActivity;
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreen;
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFace;
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFinger;
import net.sylelin.whoru.view.checkAppLaunch.CheckAppLaunchNewActivity;

import analysis.ThrottledAnalyzer;
import app.gateway.TaggedHandler;
import bandwidth.BandwidthEstimator;
import callbacks.MultiHandler;
import camera.FrameAnalysis;
import camera.LensSelector;
import camera.PhotoCapture;
import camera.PreviewCase;
import camerainternal.CameraController;
import capture.CaptureCallback;
import collect.ArraySeq;
import collect.FrozenListMultimap;
import collect.FrozenMap;
import collect.ImmutableSeq;
import collect.SeqBuilder;
import common.CommonUtils;
import errors.StreamException;
import executors.DirectExecutor;
import extractor.SeekIndex;
import extractor.UnseekableIndex;
import failures.CaptureFailure;
import fontloading.FontCallback;
import futures.Completer;
import futures.FutureHandle;
import futureutil.FutureUtils;
import kotlinsupport.MutableRef;
import loading.ValueLoader;
import mediacodec.CodecCallback;
import messages.Record;
import metadata.StreamHeaders;
import player.ListTimeline;
import player.MediaTimeline;
import player.ParseFailure;
import player.PeriodInfo;
import player.PlaybackFailure;
import player.PlaybackState;
import player.PlayerImpl;
import player.QueuedMessage;
import player.SourceSnapshot;
import playlist.PlaylistLoader;
import preview.CaptureRegistry;
import preview.CompletionListener;
import preview.SurfaceCallback;
import preview.SurfaceViewPreview;
import preview.TextureViewPreview;
import resolvers.ResolverTask;
import rtsp.Headers;
import rtsp.KeepAliveTask;
import rtsp.MediaDescription;
import rtsp.MessageUtil;
import rtsp.MessageWriter;
import rtsp.PendingRequest;
import rtsp.RtpInfoParser;
import rtsp.SdpParser;
import rtsp.SessionDescription;
import rtsp.StreamClient;
import rtsp.TimingRange;
import rtsp.TrackInfo;
import scan.PreviewAnalyzer;
import serial.SerialRunner;
import source.PeriodId;
import source.ProgressivePeriod;
import startup.ContextTask;
import startup.HandlerHelper;
import surface.SurfaceRequestInfo;
import tasks.ResultSink;
import text.LineJoiner;
import usecases.UseCaseBuilder;
import util.Checks;
import util.NetworkTypeWatcher;
import util.Utils;
import video.VideoDimensions;
import video.VideoEventListener;

/**
 * Runnable that does one of many small jobs, picked by tag. Each tag casts target and payload to
 * its own types, so a pair that does not match the tag fails with ClassCastException when run. Any
 * tag not listed, including negative ones and those above 28, reaches the default branch.
 */
public final class DispatchRunnable implements Runnable {
    public final int tag;
    public final Object target;
    public final Object payload;

    /**
     * Always builds a tag 16 writer job; params is not stored.
     */
    public DispatchRunnable(MessageWriter target, byte[] payload, ArraySeq params) {
        this.tag = 16;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable(Object target, int tag, Object payload) {
        this.tag = tag;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Every Throwable, checked ones included, is rethrown unchanged through rethrowUnchecked,
        // so failures from Future.get() or the handlers leave run() as they are.
        try {
            switch (tag) {
                case 0: {
                    Future providerFuture = (Future) target;
                    FakeCalculatorActivity activity = (FakeCalculatorActivity) payload;
                    // get() blocks until the provider future completes, so this job must run on a
                    // thread that is allowed to wait.
                    androidx.camera.lifecycle.c_2 provider = androidx.camera.lifecycle.c_2.of(providerFuture.get());
                    MutableRef frameRef = new MutableRef();
                    UseCaseBuilder analysisBuilder = new UseCaseBuilder(3);
                    // The target is 480 wide by 640 high, a portrait frame; cases 10 to 13 use the
                    // same size.
                    analysisBuilder.setTargetResolution(new Size(480, 640));
                    analysisBuilder.configureBackpressure();
                    analysisBuilder.configureOutputFormat();
                    FrameAnalysis analysis = analysisBuilder.buildAnalysis();
                    analysis.setAnalyzer((ExecutorService) activity.cameraExecutorLazy.getValue(), new ThrottledAnalyzer(0L, new AnalyzerTask(activity, frameRef, 0)));
                    PreviewCase preview = new UseCaseBuilder(5).buildPreview();
                    preview.setSurfaceProvider(activity.getBinding().previewView.getSurfaceProvider());
                    // A binding failure is only logged, so the activity keeps running without a
                    // camera instead of crashing.
                    try {
                        provider.c();
                        // With the camera disabled nothing is bound, and the skip is logged only
                        // when c1_2.d is set.
                        if (activity.isActive) {
                            provider.a(activity, LensSelector.FRONT, preview, analysis);
                        } else if (c1_2.d) {
                            Log.d(CommonUtils.tagOf(activity), "skip camera bind ");
                        }
                    } catch (Exception e) {
                        Log.e(CommonUtils.tagOf(activity), "Use case binding failed", e);
                    }
                    return;
                }
                case 1:
                    ((PreviewHost) ((TaggedHandler) target).target).d0.j((SurfaceRequestInfo) payload);
                    return;
                case 2: {
                    SurfaceCallback callback = ((SurfaceViewPreview) target).surfaceCallback;
                    // The earlier request is cancelled before being replaced, so only one surface
                    // request is pending at a time.
                    callback.cancelPending();
                    callback.request = (SurfaceRequestInfo) payload;
                    Size size = (Size) callback.request.resolution;
                    callback.targetSize = size;
                    // The new request has not been served yet; tryProvideSurface decides below
                    // whether it can be served at once.
                    callback.surfaceProvided = false;
                    if (!callback.tryProvideSurface()) {
                        com.bumptech.glide.c_2.h("SurfaceViewImpl", "Wait for new Surface creation.");
                        // With no usable surface yet, the holder is fixed to the requested
                        // resolution and the request waits for the next surface.
                        callback.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    }
                    return;
                }
                case 3: {
                    TextureViewPreview view = (TextureViewPreview) target;
                    SurfaceRequestInfo current = view.surfaceRequest;
                    // The stored request is cleared only if it is the one that just completed, so
                    // a newer request set since then survives.
                    if (current != null && current == (SurfaceRequestInfo) payload) {
                        view.surfaceRequest = null;
                        view.releaseFuture = null;
                    }

                    CompletionListener listener = view.completionListener;
                    if (listener != null) {
                        // The listener fires at most once, since it is cleared right after.
                        listener.onComplete();
                        view.completionListener = null;
                    }

                    return;
                }
                case 4: {
                    CodecCallback callback = (CodecCallback) target;
                    MediaCodec codec = (MediaCodec) payload;
                    // All of the counter, the shutdown flag and the error are read and written
                    // under callback.lock; the nested locks below re-enter the same monitor.
                    synchronized (callback.lock) {
                        // After shutdown a late flush completion is ignored.
                        if (!callback.shutDown) {
                            // Each completed flush lowers the count. Only the last one, bringing
                            // it to exactly 0, flushes and restarts the codec. Going below 0 means
                            // more completions than flushes and is stored as an error.
                            long remaining = callback.pendingFlushes -= 1L;
                            if (remaining <= 0L) {
                                if (remaining < 0L) {
                                    IllegalStateException error = new IllegalStateException();
                                    synchronized (callback.lock) {
                                        callback.pendingError = error;
                                    }
                                } else {
                                    callback.flushBuffers();
                                    // A null codec still gets its buffers flushed, but nothing is
                                    // restarted.
                                    if (codec != null) {
                                        try {
                                            codec.start();
                                        } catch (IllegalStateException e) {
                                            synchronized (callback.lock) {
                                                callback.pendingError = e;
                                            }
                                        } catch (Exception e) {
                                            IllegalStateException wrapped = new IllegalStateException(e);
                                            synchronized (callback.lock) {
                                                callback.pendingError = wrapped;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                case 5: {
                    ResultSink result = (ResultSink) payload;
                    FirebaseMessaging messaging = (FirebaseMessaging) target;
                    try {
                        // Failures are passed to the sink instead of being thrown, so the waiting
                        // side sees them.
                        result.setResult(messaging.a());
                    } catch (Exception e) {
                        result.setError(e);
                    }
                    return;
                }
                case 6: {
                    ResultSink result = (ResultSink) payload;
                    ValueLoader loader = (ValueLoader) target;
                    try {
                        result.setResult(loader.load());
                    } catch (Exception e) {
                        result.setError(e);
                    }
                    return;
                }
                case 7: {
                    ProgressivePeriod period = (ProgressivePeriod) target;
                    StreamHeaders streamHeaders = period.streamHeaders;
                    SeekIndex seekIndex = (SeekIndex) payload;
                    SeekIndex appliedIndex;
                    // When stream headers are present, the given index is replaced by an
                    // unseekable one. Duration and seekability below still come from the given
                    // index.
                    if (streamHeaders != null) {
                        appliedIndex = new UnseekableIndex(-9223372036854775807L);
                    } else {
                        appliedIndex = seekIndex;
                    }

                    period.seekIndex = appliedIndex;
                    period.durationUs = seekIndex.durationUs();
                    // Live only when both the content length (-1) and the duration (the sentinel)
                    // are unknown.
                    period.live = period.contentLength == -1L && seekIndex.durationUs() == -9223372036854775807L;
                    int dataType;
                    if (period.live) {
                        dataType = 7;
                    } else {
                        dataType = 1;
                    }

                    period.dataType = dataType;
                    long durationUs = period.durationUs;
                    boolean seekable = seekIndex.isSeekable();
                    boolean live = period.live;
                    period.listener.onSourceInfoRefreshed(durationUs, seekable, live);
                    // The listener is told about every refresh, but preparation finishes at most
                    // once.
                    if (!period.prepared) {
                        period.maybeFinishPrepare();
                    }
                    return;
                }
                case 8: {
                    Handler handler = HandlerHelper.createAsync(Looper.getMainLooper());
                    // nextInt(1000) gives 0 to 999, so the task runs 5000 to 5999 ms after
                    // posting, for example 5000 + 437 = 5437 ms.
                    int jitter = new Random().nextInt(Math.max(1000, 1));
                    handler.postDelayed(new ContextTask((Context) payload, 0), jitter + 5000);
                    return;
                }
                case 9: {
                    Future providerFuture = (Future) target;
                    TeldarenPreviewActivity activity = (TeldarenPreviewActivity) payload;
                    androidx.camera.lifecycle.c_2 provider = androidx.camera.lifecycle.c_2.of(providerFuture.get());
                    // Unlike the lock screens, this screen also binds still capture, and it takes
                    // its analysis size from the activity.
                    PhotoCapture capture = new UseCaseBuilder(4).buildCapture();
                    UseCaseBuilder analysisBuilder = new UseCaseBuilder(3);
                    analysisBuilder.setTargetResolution(new Size(activity.previewWidth, activity.previewHeight));
                    analysisBuilder.configureBackpressure();
                    analysisBuilder.configureOutputFormat();
                    FrameAnalysis analysis = analysisBuilder.buildAnalysis();
                    analysis.setAnalyzer((ExecutorService) activity.cameraExecutor.getValue(), new ThrottledAnalyzer(0L, new PreviewAnalyzer(activity)));
                    PreviewCase preview = new UseCaseBuilder(5).buildPreview();
                    preview.setSurfaceProvider(activity.getBinding().previewView.getSurfaceProvider());
                    try {
                        provider.c();
                        // The lens follows useFrontCamera; the other cases always use the front
                        // lens.
                        provider.a(activity, activity.useFrontCamera ? LensSelector.FRONT : LensSelector.BACK, preview, capture, analysis);
                    } catch (Exception e) {
                        Log.e(CommonUtils.tagOf(activity), "Use case binding failed", e);
                    }
                    return;
                }
                case 10: {
                    Future providerFuture = (Future) target;
                    AppLockScreen activity = (AppLockScreen) payload;
                    androidx.camera.lifecycle.c_2 provider = androidx.camera.lifecycle.c_2.of(providerFuture.get());
                    MutableRef frameRef = new MutableRef();
                    UseCaseBuilder analysisBuilder = new UseCaseBuilder(3);
                    analysisBuilder.setTargetResolution(new Size(480, 640));
                    analysisBuilder.configureBackpressure();
                    analysisBuilder.configureOutputFormat();
                    FrameAnalysis analysis = analysisBuilder.buildAnalysis();
                    analysis.setAnalyzer((ExecutorService) activity.cameraExecutor.getValue(), new ThrottledAnalyzer(0L, new AnalyzerTask(frameRef, activity, 1)));
                    PreviewCase preview = new UseCaseBuilder(5).buildPreview();
                    preview.setSurfaceProvider(activity.getBinding().previewView.getSurfaceProvider());
                    try {
                        provider.c();
                        if (activity.cameraEnabled) {
                            provider.a(activity, LensSelector.FRONT, preview, analysis);
                        }
                    } catch (Exception e) {
                        Log.e(CommonUtils.tagOf(activity), "Use case binding failed", e);
                    }
                    return;
                }
                case 11: {
                    Future providerFuture = (Future) target;
                    AppLockScreenFace activity = (AppLockScreenFace) payload;
                    androidx.camera.lifecycle.c_2 provider = androidx.camera.lifecycle.c_2.of(providerFuture.get());
                    MutableRef frameRef = new MutableRef();
                    UseCaseBuilder analysisBuilder = new UseCaseBuilder(3);
                    analysisBuilder.setTargetResolution(new Size(480, 640));
                    analysisBuilder.configureBackpressure();
                    analysisBuilder.configureOutputFormat();
                    FrameAnalysis analysis = analysisBuilder.buildAnalysis();
                    analysis.setAnalyzer((ExecutorService) activity.cameraExecutor.getValue(), new ThrottledAnalyzer(0L, new AnalyzerTask(activity, frameRef, 2)));
                    PreviewCase preview = new UseCaseBuilder(5).buildPreview();
                    preview.setSurfaceProvider(activity.getBinding().previewView.getSurfaceProvider());
                    try {
                        provider.c();
                        if (activity.cameraEnabled) {
                            provider.a(activity, LensSelector.FRONT, preview, analysis);
                        }
                    } catch (Exception e) {
                        Log.e(CommonUtils.tagOf(activity), "Use case binding failed", e);
                    }
                    return;
                }
                case 12: {
                    Future providerFuture = (Future) target;
                    AppLockScreenFinger activity = (AppLockScreenFinger) payload;
                    androidx.camera.lifecycle.c_2 provider = androidx.camera.lifecycle.c_2.of(providerFuture.get());
                    MutableRef frameRef = new MutableRef();
                    UseCaseBuilder analysisBuilder = new UseCaseBuilder(3);
                    analysisBuilder.setTargetResolution(new Size(480, 640));
                    analysisBuilder.configureBackpressure();
                    analysisBuilder.configureOutputFormat();
                    FrameAnalysis analysis = analysisBuilder.buildAnalysis();
                    analysis.setAnalyzer((ExecutorService) activity.cameraExecutor.getValue(), new ThrottledAnalyzer(0L, new AnalyzerTask(frameRef, activity, 3)));
                    PreviewCase preview = new UseCaseBuilder(5).buildPreview();
                    preview.setSurfaceProvider(activity.getBinding().previewView.getSurfaceProvider());
                    try {
                        provider.c();
                        if (activity.cameraEnabled) {
                            provider.a(activity, LensSelector.FRONT, preview, analysis);
                        }
                    } catch (Exception e) {
                        Log.e(CommonUtils.tagOf(activity), "Use case binding failed", e);
                    }
                    return;
                }
                case 13: {
                    Future providerFuture = (Future) target;
                    CheckAppLaunchNewActivity activity = (CheckAppLaunchNewActivity) payload;
                    androidx.camera.lifecycle.c_2 provider = androidx.camera.lifecycle.c_2.of(providerFuture.get());
                    MutableRef frameRef = new MutableRef();
                    UseCaseBuilder analysisBuilder = new UseCaseBuilder(3);
                    analysisBuilder.setTargetResolution(new Size(480, 640));
                    analysisBuilder.configureBackpressure();
                    analysisBuilder.configureOutputFormat();
                    FrameAnalysis analysis = analysisBuilder.buildAnalysis();
                    analysis.setAnalyzer((ExecutorService) activity.cameraExecutor.getValue(), new ThrottledAnalyzer(0L, new AnalyzerTask(activity, frameRef, 4)));
                    PreviewCase preview = new UseCaseBuilder(5).buildPreview();
                    preview.setSurfaceProvider(activity.getBinding().previewView.getSurfaceProvider());
                    try {
                        provider.c();
                        if (activity.cameraEnabled) {
                            provider.a(activity, LensSelector.FRONT, preview, analysis);
                        } else if (c1_2.d) {
                            Log.d(CommonUtils.tagOf(activity), "skip camera bind ");
                        }
                    } catch (Exception e) {
                        Log.e(CommonUtils.tagOf(activity), "Use case binding failed", e);
                    }
                    return;
                }
                case 14: {
                    PlaylistLoader loader = (PlaylistLoader) target;
                    // The flag is cleared before loading, so a load requested while this one runs
                    // can be scheduled again.
                    loader.loadPending = false;
                    loader.load((Uri) payload);
                    return;
                }
                case 15: {
                    StreamClient client = (StreamClient) ((Ah) target).c;
                    List lines = (List) payload;
                    // The raw lines are logged before any parsing, so malformed messages are
                    // logged too.
                    StreamClient.logMessage(client, (ImmutableSeq) lines);
                    CharSequence firstLine = (CharSequence) lines.get(0);
                    Pattern statusLine = MessageUtil.STATUS_LINE;
                    // A line matching the status pattern is a response to one of our requests.
                    // Anything else is handled as a request from the server.
                    boolean isResponse = statusLine.matcher(firstLine).matches();
                    Record sender = client.requestSender;
                    if (isResponse) {
                        Matcher matcher = statusLine.matcher((CharSequence) lines.get(0));
                        Checks.checkArgument(matcher.matches());
                        String statusText = matcher.group(1);
                        Objects.requireNonNull(statusText);
                        int statusCode = Integer.parseInt(statusText);
                        // The first empty line ends the headers. It must come after the start
                        // line, otherwise checkArgument throws.
                        int emptyLineIndex = lines.indexOf("");
                        Checks.checkArgument(emptyLineIndex > 0);
                        List headerLines = lines.subList(1, emptyLineIndex);
                        MultiHandler headerBuilder = new MultiHandler(26);
                        headerBuilder.addLines(headerLines);
                        Headers headers = new Headers(headerBuilder);
                        String body = new LineJoiner(MessageUtil.LINE_BREAK, 3).join(lines.subList(emptyLineIndex + 1, lines.size()));
                        String cseqText = headers.get("CSeq");
                        Objects.requireNonNull(cseqText);
                        int cseq = Integer.parseInt(cseqText);
                        SparseArray pending = client.pendingRequests;
                        PendingRequest request = (PendingRequest) pending.get(cseq);
                        // A response whose CSeq matches no outstanding request is dropped without
                        // error.
                        if (request == null) {
                            return;
                        }

                        // The request is removed before the status is handled, so a repeated
                        // response with the same CSeq is ignored.
                        pending.remove(cseq);
                        FrozenMap noHeaders = FrozenMap.EMPTY;
                        MultiHandler listener = client.sessionListener;
                        int method = request.method;
                        try {
                            if (statusCode != 200) {
                                if (statusCode != 401) {
                                    if (statusCode == 301 || statusCode == 302) {
                                        // A redirect returns the state to 0, unless the state is
                                        // -1.
                                        if (client.state != -1) {
                                            client.state = 0;
                                        }

                                        String location = headers.get("Location");
                                        if (location == null) {
                                            listener.onSessionFailure("Redirection without new location.", null);
                                            return;
                                        }

                                        Uri redirected = Uri.parse(location);
                                        // User info is removed from the stored URI and kept
                                        // separately for authentication.
                                        client.uri = MessageUtil.removeUserInfo(redirected);
                                        client.authUserInfo = MessageUtil.parseUserInfo(redirected);
                                        // After a redirect, method 2 is sent again to the new
                                        // location. Method 2 is the one reported as DESCRIBE in
                                        // case 4.
                                        sender.send(sender.buildRequest(2, client.sessionId, noHeaders, client.uri));
                                        return;
                                    }
                                } else if (client.authUserInfo != null && !client.authRequested) {
                                    String authHeader = headers.get("WWW-Authenticate");
                                    if (authHeader == null) {
                                        throw ParseFailure.malformed("Missing WWW-Authenticate header in a 401 response.", null);
                                    }

                                    client.authInfo = MessageUtil.parseAuthInfo(authHeader);
                                    sender.resendLast();
                                    client.authRequested = true;
                                    return;
                                }

                                String methodName = MessageUtil.methodName(method);
                                // The capacity of 12 leaves room for the space and the status
                                // digits, for example "DESCRIBE 404".
                                String message = new StringBuilder(methodName.length() + 12).append(methodName).append(" ").append(statusCode).toString();
                                StreamClient.reportError(client, new StreamException(message, 0));
                                return;
                            }

                            // Only the listed methods carry response data that is used. Any other
                            // method number is treated as an internal error.
                            switch (method) {
                                case 1:
                                case 3:
                                case 7:
                                case 8:
                                case 9:
                                case 11:
                                case 12:
                                    return;
                                case 2: {
                                    SessionDescription description = SdpParser.parse(body);
                                    TimingRange range = TimingRange.DEFAULT;
                                    String rangeAttribute = (String) description.attributes.get("range");
                                    if (rangeAttribute != null) {
                                        try {
                                            // A bad range attribute fails the whole session rather
                                            // than falling back to the default range.
                                            range = TimingRange.parse(rangeAttribute);
                                        } catch (ParseFailure e) {
                                            listener.onSessionFailure("SDP format error.", e);
                                            return;
                                        }
                                    }

                                    Uri baseUri = client.uri;
                                    SeqBuilder tracks = new SeqBuilder();
                                    for (int i = 0; i < description.media.size(); i++) {
                                        MediaDescription media = (MediaDescription) description.media.get(i);
                                        String encoding = com.bumptech.glide.d_2.s(media.rtpMap.encoding);
                                        Objects.requireNonNull(encoding);
                                        int format;
                                        // A string switch tests the hash first, then equals()
                                        // guards against a different name with the same hash.
                                        switch (encoding.hashCode()) {
                                            case -1922091719:
                                                if (encoding.equals("MPEG4-GENERIC")) {
                                                    format = 0;
                                                } else {
                                                    format = -1;
                                                }
                                                break;
                                            case 64593:
                                                if (encoding.equals("AC3")) {
                                                    format = 1;
                                                } else {
                                                    format = -1;
                                                }
                                                break;
                                            case 2194728:
                                                if (encoding.equals("H264")) {
                                                    format = 2;
                                                } else {
                                                    format = -1;
                                                }
                                                break;
                                            default:
                                                format = -1;
                                        }

                                        boolean supported;
                                        switch (format) {
                                            case 0:
                                            case 1:
                                            case 2:
                                                supported = true;
                                                break;
                                            default:
                                                supported = false;
                                        }

                                        // Tracks with other encodings are skipped without notice.
                                        // Only an SDP with no supported track fails.
                                        if (supported) {
                                            tracks.add(new TrackInfo(media, baseUri));
                                        }
                                    }

                                    ArraySeq playable = tracks.build();
                                    if (playable.isEmpty()) {
                                        listener.onSessionFailure("No playable track.", null);
                                        return;
                                    }

                                    listener.onSessionReady(range, playable);
                                    // The flag is set only after the listener has accepted the
                                    // tracks.
                                    client.tracksReady = true;
                                    return;
                                }
                                case 4: {
                                    ImmutableSeq publicMethods = ImmutableSeq.copyOf(MessageUtil.parsePublicMethods(headers.get("Public")));
                                    // If a keep-alive already exists the session is running, so a
                                    // late reply must not start a new description.
                                    if (client.keepAlive != null) {
                                        return;
                                    }

                                    // An empty or missing Public list is taken as no information,
                                    // and the client goes on. Only a list without method 2 fails
                                    // the session.
                                    if (!publicMethods.isEmpty() && !publicMethods.contains(2)) {
                                        listener.onSessionFailure("DESCRIBE not supported.", null);
                                        return;
                                    }

                                    sender.send(sender.buildRequest(2, client.sessionId, noHeaders, client.uri));
                                    return;
                                }
                                case 5: {
                                    // This method is valid only in state 2 and moves the session
                                    // back to state 1.
                                    Checks.checkState(client.state == 2);
                                    client.state = 1;
                                    long pendingSeekUs = client.pendingSeekUs;
                                    // A seek noted during the transition is replayed now,
                                    // converted to ms. Case 6 resets the value afterwards.
                                    if (pendingSeekUs != -9223372036854775807L) {
                                        client.startPlayback(Utils.usToMs(pendingSeekUs));
                                    }
                                    return;
                                }
                                case 6: {
                                    String rangeHeader = headers.get("Range");
                                    TimingRange range;
                                    if (rangeHeader == null) {
                                        range = TimingRange.DEFAULT;
                                    } else {
                                        range = TimingRange.parse(rangeHeader);
                                    }

                                    String rtpInfo = headers.get("RTP-Info");
                                    ArraySeq trackTimings;
                                    if (rtpInfo == null) {
                                        trackTimings = ArraySeq.EMPTY;
                                    } else {
                                        trackTimings = RtpInfoParser.parse(client.uri, rtpInfo);
                                    }

                                    ImmutableSeq timings = ImmutableSeq.copyOf(trackTimings);
                                    // This method is valid only in state 1 and moves the session
                                    // to state 2.
                                    Checks.checkState(client.state == 1);
                                    client.state = 2;
                                    // Only one keep-alive is created per client. It first runs
                                    // 30000 ms (30 s) after the first successful reply.
                                    if (client.keepAlive == null) {
                                        KeepAliveTask keepAlive = new KeepAliveTask(client);
                                        client.keepAlive = keepAlive;
                                        if (!keepAlive.started) {
                                            keepAlive.started = true;
                                            keepAlive.handler.postDelayed(keepAlive, 30000L);
                                        }
                                    }

                                    client.playbackListener.onPlaybackStarted(Utils.msToUs(range.startMs), timings);
                                    // The pending seek is cleared only after the listener has been
                                    // told the new start position.
                                    client.pendingSeekUs = -9223372036854775807L;
                                    return;
                                }
                                case 10: {
                                    String sessionHeader = headers.get("Session");
                                    String transportHeader = headers.get("Transport");
                                    if (sessionHeader == null || transportHeader == null) {
                                        throw ParseFailure.malformed("Missing mandatory session or transport header", null);
                                    }

                                    Matcher sessionMatcher = MessageUtil.SESSION_HEADER.matcher(sessionHeader);
                                    if (!sessionMatcher.matches()) {
                                        throw ParseFailure.malformed(sessionHeader, null);
                                    }
                                    String sessionId = sessionMatcher.group(1);
                                    Objects.requireNonNull(sessionId);
                                    String timeoutText = sessionMatcher.group(2);
                                    // The timeout is parsed only to reject a malformed header; its
                                    // value is not kept.
                                    if (timeoutText != null) {
                                        try {
                                            Integer.parseInt(timeoutText);
                                        } catch (NumberFormatException e) {
                                            throw ParseFailure.malformed(sessionHeader, e);
                                        }
                                    }

                                    // A setup reply is rejected once the state is -1. Otherwise
                                    // the session goes to state 1 and the next track is set up.
                                    Checks.checkState(client.state != -1);
                                    client.state = 1;
                                    client.sessionId = sessionId;
                                    client.continueTrackSetup();
                                    return;
                                }
                                default:
                                    throw new IllegalStateException();
                            }
                        } catch (ParseFailure e) {
                            // Parse errors in any response become a stream error for the client
                            // instead of an exception from run().
                            StreamClient.reportError(client, new StreamException(e));
                        }
                    } else {
                        Matcher matcher = MessageUtil.REQUEST_LINE.matcher((CharSequence) lines.get(0));
                        Checks.checkArgument(matcher.matches());
                        String methodText = matcher.group(1);
                        Objects.requireNonNull(methodText);
                        MessageUtil.parseMethod(methodText);
                        String uriText = matcher.group(2);
                        Objects.requireNonNull(uriText);
                        Uri.parse(uriText);
                        int emptyLineIndex = lines.indexOf("");
                        Checks.checkArgument(emptyLineIndex > 0);
                        List headerLines = lines.subList(1, emptyLineIndex);
                        MultiHandler headerBuilder = new MultiHandler(26);
                        headerBuilder.addLines(headerLines);
                        Headers headers = new Headers(headerBuilder);
                        new LineJoiner(MessageUtil.LINE_BREAK, 3).join(lines.subList(emptyLineIndex + 1, lines.size()));
                        String cseqText = headers.get("CSeq");
                        Objects.requireNonNull(cseqText);
                        int cseq = Integer.parseInt(cseqText);
                        StreamClient owner = (StreamClient) sender.extra;
                        // The reply echoes the request's CSeq together with our user agent and
                        // session id.
                        MultiHandler replyBuilder = new MultiHandler(cseq, owner.userAgent, owner.sessionId);
                        Headers replyHeaders = new Headers(replyBuilder);
                        // Requests from the server are always answered with 405 Method Not Allowed.
                        Record response = new Record(405, replyHeaders, "");
                        Headers responseHeaders = (Headers) response.value;
                        // Every response must carry a CSeq header.
                        Checks.checkArgument(responseHeaders.get("CSeq") != null);
                        SeqBuilder out = new SeqBuilder();
                        int status = response.number;
                        String reason;
                        // Only the status codes listed here can be written; any other code throws
                        // IllegalArgumentException.
                        switch (status) {
                            case 200:
                                reason = "OK";
                                break;
                            case 301:
                                reason = "Move Permanently";
                                break;
                            case 302:
                                reason = "Move Temporarily";
                                break;
                            case 400:
                                reason = "Bad Request";
                                break;
                            case 401:
                                reason = "Unauthorized";
                                break;
                            case 404:
                                reason = "Not Found";
                                break;
                            case 405:
                                reason = "Method Not Allowed";
                                break;
                            case 454:
                                reason = "Session Not Found";
                                break;
                            case 455:
                                reason = "Method Not Valid In This State";
                                break;
                            case 456:
                                reason = "Header Field Not Valid";
                                break;
                            case 457:
                                reason = "Invalid Range";
                                break;
                            case 461:
                                reason = "Unsupported Transport";
                                break;
                            case 500:
                                reason = "Internal Server Error";
                                break;
                            case 505:
                                reason = "RTSP Version Not Supported";
                                break;
                            default:
                                throw new IllegalArgumentException();
                        }

                        out.add(Utils.format("%s %s %s", "RTSP/1.0", status, reason));
                        FrozenListMultimap allHeaders = responseHeaders.asMultimap();
                        Iterator names = allHeaders.keySet().unmodifiableIterator();
                        while (names.hasNext()) {
                            String name = (String) names.next();
                            ImmutableSeq values = allHeaders.get(name);
                            for (int i = 0; i < values.size(); i++) {
                                out.add(Utils.format("%s: %s", name, values.get(i)));
                            }
                        }

                        // The empty line separates the headers from the body, which may be empty.
                        out.add("");
                        out.add((String) response.extra);
                        ArraySeq message = out.build();
                        StreamClient.logMessage(owner, message);
                        owner.writer.send(message);
                        // Later requests of ours must use a CSeq above any the server used, for
                        // example server CSeq 7 raises 5 to 8.
                        sender.number = Math.max(sender.number, cseq + 1);
                    }

                    return;
                }
                case 16: {
                    MessageWriter writer = (MessageWriter) target;
                    byte[] bytes = (byte[]) payload;

                    try {
                        // Write failures are not rethrown here.
                        writer.output.write(bytes);
                    } catch (Exception e) {
                        if (!writer.session.closed) {
                            writer.session.listener.getClass();
                        }
                    }

                    return;
                }
                case 17: {
                    Runnable task = (Runnable) payload;
                    SerialRunner runner = (SerialRunner) target;

                    // finally keeps the queue moving even when a task throws.
                    try {
                        task.run();
                    } finally {
                        runner.scheduleNext();
                    }

                    return;
                }
                case 18:
                    ((JobInfoSchedulerService) target).jobFinished((JobParameters) payload, false);
                    return;
                case 19:
                    ((FontCallback) target).onFontRetrieved((Typeface) payload);
                    return;
                case 20: {
                    NetworkTypeWatcher watcher = (NetworkTypeWatcher) target;
                    int networkType;
                    // Only the read happens under the lock; the estimator is called after the lock
                    // is released.
                    synchronized (watcher.lock) {
                        networkType = watcher.networkType;
                    }
                    ((BandwidthEstimator) payload).onNetworkTypeChanged(networkType);
                    return;
                }
                case 21: {
                    PlayerImpl player = (PlayerImpl) target;
                    PB playbackInfo = (PB) payload;
                    // Updates are applied only once every acknowledged operation has been counted,
                    // that is when the counter reaches 0. Discontinuity and play-when-ready
                    // reasons from partial updates are kept until then.
                    int pendingAcks = player.pendingAcks -= playbackInfo.b;
                    if (playbackInfo.c) {
                        player.discontinuityReason = playbackInfo.d;
                        player.discontinuityPending = true;
                    }
                    if (playbackInfo.e) {
                        player.playWhenReadyReason = playbackInfo.f;
                    }
                    if (pendingAcks != 0) {
                        return;
                    }
                    PlaybackState newState = (PlaybackState) playbackInfo.g;
                    MediaTimeline timeLine = newState.timeline;
                    // When the timeline becomes empty, the masked window index and position are
                    // reset.
                    if (!player.state.timeline.isEmpty() && timeLine.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingPositionMs = 0L;
                    }
                    if (!timeLine.isEmpty()) {
                        List mediaList = Arrays.asList(((ListTimeline) timeLine).timelines);
                        // The new timeline must have exactly one child per source snapshot, in the
                        // same order.
                        Checks.checkState(mediaList.size() == player.sourceSnapshots.size());
                        for (int i = 0; i < mediaList.size(); i++) {
                            ((SourceSnapshot) player.sourceSnapshots.get(i)).timeline = (MediaTimeline) mediaList.get(i);
                        }
                    }
                    boolean positionDiscontinuity = true;
                    long updatePositionUs = -9223372036854775807L;
                    if (player.discontinuityPending) {
                        // Same period and a start equal to the current position means the position
                        // did not really move, so no discontinuity is reported.
                        if (newState.periodId.equals(player.state.periodId) && newState.discontinuityStartUs == player.state.positionUs) {
                            positionDiscontinuity = false;
                        }

                        if (positionDiscontinuity) {
                            // For a content period the start is shifted by the window offset. For
                            // an ad, or with an empty timeline, the raw start is used.
                            if (!timeLine.isEmpty() && !newState.periodId.isAd()) {
                                PeriodId periodId = newState.periodId;
                                long startUs = newState.discontinuityStartUs;
                                PeriodInfo period = player.period;
                                timeLine.periodByUid(periodId.periodUid, period);
                                updatePositionUs = startUs + period.windowOffsetUs;
                            } else {
                                updatePositionUs = newState.discontinuityStartUs;
                            }
                        }
                    } else {
                        positionDiscontinuity = false;
                        updatePositionUs = -9223372036854775807L;
                    }

                    // The flag is cleared so the next batch starts fresh.
                    player.discontinuityPending = false;
                    player.updateState(newState, 1, player.playWhenReadyReason,
                            false,
                            positionDiscontinuity,
                            player.discontinuityReason,
                            updatePositionUs, -1);
                    return;
                }
                case 22: {
                    QueuedMessage message = (QueuedMessage) payload;
                    try {
                        // The empty block acquires the message's monitor, so writes made before
                        // the last release of that monitor are visible to this thread before
                        // delivery.
                        synchronized (message) {
                        }
                        try {
                            message.target.handleMessage(message.type, message.data);
                        } finally {
                            // The message is marked processed even when its handler throws.
                            message.markAsProcessed(true);
                        }
                    } catch (PlaybackFailure e) {
                        Checks.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                        // Delivery failures are logged and then rethrown unchecked on this thread.
                        throw new RuntimeException(e);
                    }
                    return;
                }
                case 23:
                    ((VideoEventListener) ((hD) target).b).onVideoSizeChanged((VideoDimensions) payload);
                    return;
                case 24:
                    ((VideoEventListener) ((hD) target).b).onDecoderReleased((String) payload);
                    return;
                case 25:
                    ((VideoEventListener) ((hD) target).b).onCodecError((Exception) payload);
                    return;
                case 26: {
                    CameraController camera = (CameraController) target;
                    // Each call takes a fresh request id.
                    long requestId = camera.nextRequestId();
                    FutureHandle future = CommonUtils.toFuture(new ResolverTask(camera, requestId));
                    DirectExecutor executor = CommonUtils.directExecutor();
                    // The result is passed on to the given completer on a direct executor, that is
                    // on the thread that completes the future.
                    FutureUtils.propagate(true, future, (Completer) payload, executor);
                    return;
                }
                case 27: {
                    CaptureRegistry registry = ((CameraController) target).captureRegistry;
                    CaptureCallback callback = (CaptureCallback) payload;
                    ((HashSet) registry.callbacks).remove(callback);
                    ((ArrayMap) registry.executors).remove(callback);
                    return;
                }
                case 28:
                    ((CaptureCallback) target).onCompleted((Ms) payload);
                    return;
                default:
                    ((CaptureCallback) target).onFailed((CaptureFailure) payload);
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions such as those from Future.get() pass through run() unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // This never returns normally. The return type exists only so callers can write "throw
        // rethrowUnchecked(...)".
        throw (T) thrown;
    }
}
