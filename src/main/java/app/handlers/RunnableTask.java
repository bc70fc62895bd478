/*
 * Runs one of many unrelated callbacks through a single Runnable type. The constructor stores a
 * kind and a target object, and run() casts the target to the type that kind expects before
 * acting; a mismatched pairing fails with a ClassCastException. Kinds 0, 10 and 13 start liveness
 * detection and then add a DispatchRunnable listener to a camera future on the target's main
 * executor. Kinds 3 and 4 finish setup by storing the entry screen and launching the main screen.
 * Kind 19 delegates to loadEmojiFont, and any unmatched kind releases a PatternPinFragment.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;
import android.util.Size;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.W_2;

import app.timebar.DefaultTimeBar;
import com.google.android.gms.internal.ads.cb;
import com.google.android.gms.internal.ads.mC;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.h1_2;
import app.sidesheet.SideSheetBehavior;
import com.itsxtt.patternlock.PatternLockView;
import com.sensetime.ssidmobile.sdk.liveness.silent.STSilentLivenessDetector;

import app.text.StringBuilders;

import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.LinkedHashSet;

import net.sylelin.whoru.FakeCalculatorActivity;
import net.sylelin.whoru.MainActivity;
import net.sylelin.whoru.MainActivityfake;
import net.sylelin.whoru.R;
import net.sylelin.whoru.view.camera.TeldarenPreviewActivity;
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFace;
import net.sylelin.whoru.view.checkAppLaunch.CheckAppLaunchNewActivity;

import app.applock.ui.CreatePinTwoFragment;
import app.applock.ui.PatternSetupFragment;
import app.capture.CaptureTask;
import app.capturecore.CaptureCallback;
import app.capturecore.CaptureConfig;
import app.compat.CompatDelegate;
import app.concurrent.MainExecutor;
import app.drag.DragHelper;
import app.fontconfig.FontLoader;
import app.fonts.FontResult;
import app.future.DispatchAdapter;
import app.future.ForwardingFuture;
import app.io.FileBuffers;
import app.liveness.TeldaRenLiveness;
import app.messaging.IntentJob;
import app.refresh.RefreshTask;
import app.render.FrameRenderer;
import app.sidesheet.SettleTracker;
import app.state.AppState;
import app.storage.ItemVaultAlbumBinding;
import app.tasks.PendingTask;
import app.tasks.TaskHolder;
import app.textfield.ClearTextIconDelegate;
import app.textfield.DropdownIconDelegate;
import app.trace.TraceConfig;
import app.trace.Tracer;
import app.typeface.TypefaceFactory;
import app.teldaren.liveness.SetPreviewTextCoroutine;
import app.work.WorkDispatcher;
import app.workexec.SerialTaskExecutor;
import app.jvm.NullChecks;
import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatcherProvider;
import app.prefs.PreferenceStore;
import app.logging.LogTags;

import app.pattern.ControllerHost;
import app.pattern.PatternPinFragment;

public final class RunnableTask implements Runnable {
    /**
     * Picks the branch in run(); the CaptureTask constructor fixes it at 26.
     */
    public final int kind;
    public final Object target;

    public RunnableTask(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Kind 26 makes run() call task.execute(); config is not stored.
     */
    public RunnableTask(CaptureTask task, CaptureConfig config) {
        this.kind = 26;
        this.target = task;
    }

    // Loads the emoji font and hands the metadata or the failure to the pending callback.
    private final void loadEmojiFont() {
        androidx.emoji2.text.n_2 loader = (androidx.emoji2.text.n_2) this.target;
        Object lock;
        lock = loader.T;
        synchronized (lock) {
            // Checked while holding T: if X is null there is nothing to notify, so no font work is
            // done.
            if (loader.X == null) {
                return;
            }
        }
        try {
            // Only status 0 proceeds; any other status throws, and the outer catch reports it
            // through o on the callback.
            FontResult result = loader.d();
            int status = result.status;
            if (status == 2) {
                Object lock2;
                lock2 = loader.T;
                synchronized (lock2) {
                }
            }
            if (status != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
            }
            cb metadataRepo;
            try {
                int traceState = TraceConfig.LEVEL;
                // Tracer sections are paired on every path. On failure, each catch ends its own
                // section before rethrowing. On success, the inner section ends after the inner
                // try and the outer one after the outer try.
                Tracer.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontLoader fontLoader = loader.c;
                Context context = loader.a;
                fontLoader.getClass();
                FontResult[] fonts = {result};
                Typeface typeface = TypefaceFactory.INSTANCE.create(context, fonts, 0);
                MappedByteBuffer buffer = FileBuffers.map(loader.a, result.uri);
                // Both the mapped file and the typeface are required; either being null throws and
                // is reported through the failure path.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Tracer.begin("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new cb(typeface, h1_2.v(buffer));
                } catch (Throwable error) {
                    int innerTraceState = TraceConfig.LEVEL;
                    Tracer.end();
                    throw error;
                }
                Tracer.end();
            } catch (Throwable error) {
                int traceState = TraceConfig.LEVEL;
                Tracer.end();
                throw error;
            }
            Tracer.end();
            // X is read again under the lock instead of reusing the earlier check, and the
            // notification is skipped if it is null.
            synchronized (loader.T) {
                c1_2 callback = loader.X;
                if (callback != null) {
                    callback.p(metadataRepo);
                }
            }
            // loader.b() runs after the notification on both the success and the failure path.
            loader.b();
        } catch (Throwable th2) {
            synchronized (loader.T) {
                c1_2 callback = loader.X;
                if (callback != null) {
                    callback.o(th2);
                }
            }
            loader.b();
        }
    }

    @Override
    public final void run() {
        // Used only by kind 10, when useFrontCamera is set.
        int detectionMode = 4;
        // Used only by kind 27, as the false result of its state comparison.
        boolean fallback = false;
        switch (this.kind) {
            case 0:
                int calculatorCode = FakeCalculatorActivity.DEFAULT_CODE;
                FakeCalculatorActivity fakeCalculatorActivity = (FakeCalculatorActivity) this.target;
                NullChecks.checkParameter(fakeCalculatorActivity, "this$0");
                fakeCalculatorActivity.isAnalyzeRunning = true;
                // Liveness starts in mode 4 before the camera future is requested. The
                // DispatchRunnable of kind 0 then runs on the activity's main executor once the
                // future completes.
                TeldaRenLiveness.instance.start(4);
                if (c1_2.d) {
                    Log.d(LogTags.tag(fakeCalculatorActivity), "startCamera ready SSID Core");
                }
                ForwardingFuture calculatorCameraFuture = androidx.camera.lifecycle.c_2.b(fakeCalculatorActivity);
                calculatorCameraFuture.addListener(new DispatchRunnable(calculatorCameraFuture, 0, fakeCalculatorActivity), MainExecutor.from(fakeCalculatorActivity));
                return;
            case 1:
                ((MainActivity) this.target).getBinding().image2.setVisibility(4);
                return;
            case 2:
                TaskHolder taskHolder = (TaskHolder) this.target;
                PendingTask pendingTask = taskHolder.pending;
                // Cancels at most once: pending is cleared, so a later run of this task does
                // nothing.
                if (pendingTask != null) {
                    pendingTask.cancel();
                    taskHolder.pending = null;
                    return;
                }
                return;
            case 3:
                androidx.fragment.app.Fragment patternSetupFragment = (PatternSetupFragment) this.target;
                NullChecks.checkParameter(patternSetupFragment, "this$0");
                // Stores 6 under app_state_first_entry_screen and refreshes AppState. It then
                // opens MainActivity, or MainActivityfake when settings_fake_calculator is true; a
                // missing key counts as false.
                new PreferenceStore(16).put(6, "app_state_first_entry_screen");
                AppState.INSTANCE.refresh();
                Intent intent = new Intent(patternSetupFragment.getActivity(), MainActivity.class);
                if (((Boolean) new PreferenceStore(16).get(Boolean.FALSE, "settings_fake_calculator")).booleanValue()) {
                    intent = new Intent(patternSetupFragment.getActivity(), MainActivityfake.class);
                }
                // The extra is the string "true", not a boolean, so it has to be read as a string.
                intent.putExtra("extra_first_resistration_finish", "true");
                // FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK: the launched screen starts
                // a fresh task and the existing activities in it are removed.
                intent.setFlags(268468224);
                patternSetupFragment.startActivity(intent);
                return;
            case 4:
                androidx.fragment.app.Fragment createPinTwoFragment = (CreatePinTwoFragment) this.target;
                NullChecks.checkParameter(createPinTwoFragment, "this$0");
                // Same sequence as kind 3, here for the PIN setup fragment.
                new PreferenceStore(16).put(6, "app_state_first_entry_screen");
                AppState.INSTANCE.refresh();
                Intent intent2 = new Intent(createPinTwoFragment.getActivity(), MainActivity.class);
                if (((Boolean) new PreferenceStore(16).get(Boolean.FALSE, "settings_fake_calculator")).booleanValue()) {
                    intent2 = new Intent(createPinTwoFragment.getActivity(), MainActivityfake.class);
                }
                intent2.putExtra("extra_first_resistration_finish", "true");
                intent2.setFlags(268468224);
                createPinTwoFragment.startActivity(intent2);
                return;
            case 5:
                SettleTracker settleTracker = (SettleTracker) this.target;
                // posted is cleared before anything else, so the flag is already false when
                // settleTo runs.
                settleTracker.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTracker.behavior;
                DragHelper dragHelper = sideSheetBehavior.i;
                // While the drag helper still reports movement, settling continues toward
                // targetState; once it stops, r(targetState) is called only when h is 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleTracker.settleTo(settleTracker.targetState);
                    return;
                }
                if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.r(settleTracker.targetState);
                    return;
                }
                return;
            case 6:
                ItemVaultAlbumBinding itemVaultAlbumBinding = (ItemVaultAlbumBinding) this.target;
                // The queue is iterated while its monitor is held. Each entry is followed by the
                // separator, so queue [a, b] with separator "," is stored as "a,b,". commit()
                // writes synchronously on this thread.
                synchronized ((ArrayDeque) itemVaultAlbumBinding.queue) {
                    SharedPreferences.Editor editor = ((SharedPreferences) itemVaultAlbumBinding.preferences).edit();
                    String key = (String) itemVaultAlbumBinding.key;
                    StringBuilder builder = new StringBuilder();
                    for (String s : (ArrayDeque<String>) itemVaultAlbumBinding.queue) {
                        builder.append(s);
                        builder.append((String) itemVaultAlbumBinding.separator);
                    }
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 7:
                IntentJob intentJob = (IntentJob) this.target;
                // The job's result is completed with null right after the timeout is logged.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentJob.intent.getAction() + " Releasing WakeLock.");
                intentJob.result.setResult(null);
                return;
            case 8:
                ((ClearTextIconDelegate) this.target).animateIcon(true);
                return;
            case 9:
                DropdownIconDelegate dropdownIconDelegate = (DropdownIconDelegate) this.target;
                // The icon state and the popupShowing field both come from the popup's current
                // visibility, so they agree after this runs.
                boolean isPopupShowing = dropdownIconDelegate.autoCompleteView.isPopupShowing();
                dropdownIconDelegate.setIconChecked(isPopupShowing);
                dropdownIconDelegate.popupShowing = isPopupShowing;
                return;
            case 10:
                int previewCode = TeldarenPreviewActivity.DEFAULT_CODE;
                TeldarenPreviewActivity teldarenPreviewActivity = (TeldarenPreviewActivity) this.target;
                NullChecks.checkParameter(teldarenPreviewActivity, "this$0");
                teldarenPreviewActivity.isAnalyzeRunning = true;
                TeldaRenLiveness teldaRenLiveness = TeldaRenLiveness.instance;
                // Mode 4 when useFrontCamera is set, otherwise 2. The other camera branches
                // always use 4.
                teldaRenLiveness.start(!teldarenPreviewActivity.useFrontCamera ? 2 : detectionMode);
                // Both sizes are read from the preview view itself; a view that has not been
                // measured gives 0.
                int height = teldarenPreviewActivity.getBinding().cameraPreview.getHeight();
                int width = teldarenPreviewActivity.getBinding().cameraPreview.getWidth();
                if (c1_2.d) {
                    Log.d(LogTags.tag(teldarenPreviewActivity), "initDectectArea: viewHeight:" + height + ", viewWidth:" + width);
                }
                // Detection area in view coordinates, then scaled to the preview size.
                int margin = (int) ((1.0f * width) / 18.0f);
                // Example for a 1080x1920 view: margin is 60, so rect is (60, 480, 1020, 1380),
                // spanning from a quarter to 23/32 of the height.
                Rect rect = new Rect(margin, (int) (((height * 1.0f) / 4.0f)), Math.abs(width - margin), (int) ((height * 23.0f) / 32.0f));
                if (c1_2.d) {
                    String tag = LogTags.tag(teldarenPreviewActivity);
                    int left = rect.left;
                    int top = rect.top;
                    int right = rect.right;
                    int bottom = rect.bottom;
                    StringBuilder message = StringBuilders.of("initDectectArea: left:", left, ", top:", top, ", right:");
                    message.append(right);
                    message.append(", bottom:");
                    message.append(bottom);
                    Log.d(tag, message.toString());
                }
                // previewWidth and previewHeight are paired with the view's width and height in
                // that order.
                Size size = new Size(teldarenPreviewActivity.previewWidth, teldarenPreviewActivity.previewHeight);
                float width2 = size.getWidth();
                float height2 = size.getHeight();
                float width3 = teldarenPreviewActivity.getBinding().cameraPreview.getWidth();
                float height3 = teldarenPreviewActivity.getBinding().cameraPreview.getHeight();
                // Continuing the example, a 720x1280 preview gives factors of about 0.667, so the
                // rect becomes about (40, 320, 680, 920). If the view has zero width or height,
                // the factor is infinite. A coordinate of 0 multiplied by it gives NaN, which
                // casts to int 0.
                float scaleX = width2 / width3;
                float scaleY = height2 / height3;
                Rect rect2 = new Rect((int) (rect.left * scaleX), (int) (rect.top * scaleY), (int) (rect.right * scaleX), (int) (rect.bottom * scaleY));
                if (c1_2.d) {
                    String tag = LogTags.tag(teldarenPreviewActivity);
                    int left = rect2.left;
                    int top = rect2.top;
                    int right = rect2.right;
                    int bottom = rect2.bottom;
                    StringBuilder message = StringBuilders.of("initDectectArea: after left:", left, ", top:", top, ", right:");
                    message.append(right);
                    message.append(", bottom:");
                    message.append(bottom);
                    Log.d(tag, message.toString());
                }
                STSilentLivenessDetector detector = teldaRenLiveness.detector;
                // The scaled rect is applied only when the detector exists; otherwise it is
                // discarded.
                if (detector != null) {
                    detector.setTargetRect(rect2);
                }
                LifecycleCoroutineScopeImpl scope = androidx.lifecycle.Q_2.e(teldarenPreviewActivity);
                kotlinx.coroutines.scheduling.d_2 defaultDispatcher = DispatcherProvider.DEFAULT;
                // Shows the detecting status text through a coroutine on the activity's lifecycle
                // scope before the camera future is requested.
                CoroutineLauncher.launch(scope, kotlinx.coroutines.internal.n_2.a, 0, new SetPreviewTextCoroutine(teldarenPreviewActivity, R.string.teldaren_face_status_common_detecting, null), 2);
                Log.d(LogTags.tag(teldarenPreviewActivity), "startCamera ready SSID Core");
                ForwardingFuture previewCameraFuture = androidx.camera.lifecycle.c_2.b(teldarenPreviewActivity);
                // Same camera future pattern as kind 0, but the listener is DispatchRunnable kind
                // 9.
                previewCameraFuture.addListener(new DispatchRunnable(previewCameraFuture, 9, teldarenPreviewActivity), MainExecutor.from(teldarenPreviewActivity));
                return;
            case 11:
                ((RefreshTask) this.target).refresh();
                return;
            case 12:
                int patternState = PatternLockView.s0;
                PatternLockView patternLockView = (PatternLockView) this.target;
                NullChecks.checkParameter(patternLockView, "this$0");
                patternLockView.d();
                return;
            case 13:
                int lockScreenState = AppLockScreenFace.initialState;
                AppLockScreenFace appLockScreenFace = (AppLockScreenFace) this.target;
                NullChecks.checkParameter(appLockScreenFace, "this$0");
                // Like kind 0 with DispatchRunnable kind 11, except that isAnalyzeRunning is not
                // set.
                TeldaRenLiveness.instance.start(4);
                ForwardingFuture lockCameraFuture = androidx.camera.lifecycle.c_2.b(appLockScreenFace);
                lockCameraFuture.addListener(new DispatchRunnable(lockCameraFuture, 11, appLockScreenFace), MainExecutor.from(appLockScreenFace));
                return;
            case 14:
                int launchState = CheckAppLaunchNewActivity.INITIAL_STATE;
                CheckAppLaunchNewActivity checkAppLaunchNewActivity = (CheckAppLaunchNewActivity) this.target;
                NullChecks.checkParameter(checkAppLaunchNewActivity, "this$0");
                checkAppLaunchNewActivity.isAnalyzeRunning = true;
                TeldaRenLiveness.instance.start(4);
                // Unlike kinds 0, 10 and 13, the camera is started directly through startCamera()
                // rather than through a future listener.
                checkAppLaunchNewActivity.startCamera();
                return;
            case 15:
                ((FrameRenderer) this.target).render();
                return;
            case 16:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            case 17:
                androidx.activity.k_2 activityRunner = (androidx.activity.k_2) this.target;
                // The stored runnable runs once and is then cleared, so a repeated run does
                // nothing.
                Runnable runnable = activityRunner.b;
                if (runnable != null) {
                    runnable.run();
                    activityRunner.b = null;
                    return;
                }
                return;
            case 18:
                CompatDelegate.applyPending((CompatDelegate) this.target);
                return;
            case 19:
                loadEmojiFont();
                return;
            case 20:
                androidx.lifecycle.K_2 lifecycleOwner = (androidx.lifecycle.K_2) this.target;
                NullChecks.checkParameter(lifecycleOwner, "this$0");
                int resumedCount = lifecycleOwner.b;
                androidx.lifecycle.x_2 registry = lifecycleOwner.V;
                // The two checks run in order. When b is 0, c becomes true and ON_PAUSE is
                // dispatched, and that c lets ON_STOP follow in the same run if a is also 0. With
                // a = 0 and b = 0 both events fire; with a = 1 and b = 0 only ON_PAUSE fires.
                if (resumedCount == 0) {
                    lifecycleOwner.c = true;
                    registry.e(androidx.lifecycle.n_2.ON_PAUSE);
                }
                if (lifecycleOwner.a == 0 && lifecycleOwner.c) {
                    registry.e(androidx.lifecycle.n_2.ON_STOP);
                    lifecycleOwner.T = true;
                    return;
                }
                return;
            case 21:
                ((com.google.android.material.timepicker.e_2) this.target).m();
                return;
            case 22:
                WorkDispatcher workDispatcher = (WorkDispatcher) this.target;
                workDispatcher.getClass();
                // The serial executor receives a DispatchAdapter of kind 26 wrapping the
                // dispatcher, not the dispatcher itself.
                DispatchAdapter dispatchAdapter = new DispatchAdapter(workDispatcher, 26);
                ((SerialTaskExecutor) workDispatcher.executor).execute(dispatchAdapter);
                return;
            case 23:
                int timeBarState = DefaultTimeBar.G0;
                ((DefaultTimeBar) this.target).d(false);
                return;
            case 24:
                ((mC) this.target).c();
                return;
            case 25:
                ((CaptureCallback) this.target).complete();
                return;
            case 26:
                ((CaptureTask) this.target).execute();
                return;
            case 27:
                W_2 lifecycleTask = (W_2) this.target;
                // Skipped entirely when b is set. Otherwise the second argument is true only when
                // the controller state is 6, and the controller is expanded or collapsed according
                // to shouldExpand().
                if (!lifecycleTask.b) {
                    com.bumptech.glide.d_2.g(null, ((ControllerHost) lifecycleTask.T).controller.state == 6 ? true : fallback);
                    if (((ControllerHost) lifecycleTask.T).shouldExpand()) {
                        ((ControllerHost) lifecycleTask.T).controller.expand(true);
                    } else {
                        ((ControllerHost) lifecycleTask.T).controller.collapse(true);
                    }
                    return;
                }
                return;
            case 28:
                // Visits the fragments in insertion order and passes each to its own
                // dispatchUpdate.
                for (PatternPinFragment patternPinFragment : (LinkedHashSet<PatternPinFragment>) this.target) {
                    patternPinFragment.getClass();
                    patternPinFragment.dispatchUpdate(patternPinFragment);
                }
                return;
            default:
                // Reached for kind 29 and above and for any other unmatched value, including
                // negatives.
                PatternPinFragment patternPinFragment2 = (PatternPinFragment) this.target;
                patternPinFragment2.dispatchRelease(patternPinFragment2);
                return;
        }
    }
}
