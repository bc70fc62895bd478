/*
 * Receives Android activity lifecycle callbacks and routes each one by kind to one of three
 * behaviours. With kind 0, target is the WhoRUApp. On each resume, static WhoRUApp flags, a stored
 * first-entry-screen value and the resumed activity's simple name decide whether to start a lock
 * screen, and the stored bio-auth state picks which one. With kind 1, target is a weak-keyed set
 * of Intents: a created activity whose notification extras opt in gets its open and conversion
 * events logged once per Intent, and a finishing activity drops its Intent from the set. Any other
 * kind casts target to u0_2 and forwards create, pause, resume, save and destroy to the objects it
 * holds, with the shared screen state guarded by the lock b0.
 */
package app.handlers;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.measurement.Y;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.n3_2;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import j6.i_2;
import j6.o_2;
import k4.L0_2;
import k4.P0_2;
import k4.X_2;
import k4.u0_2;
import k4.x0_2;
import k4.y0_2;
import k4.z0_2;
import logging.LogTags;
import net.sylelin.whoru.MainActivity;
import net.sylelin.whoru.MainActivityfake;
import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.vault.ActivityFolderSelected;
import net.sylelin.whoru.vault.ActivityFullscreenImage;
import net.sylelin.whoru.vault.ActivityFullscreenVideo;
import net.sylelin.whoru.vault.ActivityMediaDetailView;
import net.sylelin.whoru.vault.ActivityMediaSelected;
import net.sylelin.whoru.vault.ActivityVaultGetMedia;
import net.sylelin.whoru.view.camera.TeldarenPreviewActivity;
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreen;
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFace;
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFinger;
import net.sylelin.whoru.view.checkAppLaunch.CheckAppLaunchNewActivity;
import net.sylelin.whoru.view.intruderList.delete_checked_item.IntruderListDeleteModeActivity;
import net.sylelin.whoru.view.webview.CommonWebViewActivity;
import preferences.PreferenceStore;

/**
 * Each callback casts target to the type its kind expects (WhoRUApp, Set or u0_2), so a kind
 * paired with the wrong target type throws ClassCastException at the first callback that uses it.
 */
public final class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    // 0: app lock handling, 1: notification-open tracking, otherwise: measurement screen tracking
    public final int kind;
    /**
     * Never reassigned, but for kind 1 the Set it refers to is changed by onActivityCreated and
     * onActivityPaused, and the set itself is not synchronized.
     */
    public final Object target;

    /**
     * The caller must pass a target whose runtime type matches kind, for example the WhoRUApp for
     * kind 0.
     */
    public ActivityLifecycleHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the kind-1 handler over a WeakHashMap-backed set, so an Intent no longer referenced
     * elsewhere can be collected even if onActivityPaused never removed it; Intent does not
     * override equals, so membership is by object identity.
     */
    public ActivityLifecycleHandler() {
        kind = 1;
        target = Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Kinds 0 and 1 return from their own case; every other kind falls through to the
        // measurement code after the switch.
        switch (kind) {
            case 0: {
                Log.d(LogTags.tagFor(this), "--->[WhoRUApp][Lifecycle] onActivityCreated " + activity);
                return;
            }
            case 1: {
                Intent intent = activity.getIntent();
                // Set.add returns false for an Intent object already seen, so nothing below runs
                // twice for the same Intent.
                if (intent != null && ((Set) target).add(intent)) {
                    Bundle analyticsData = null;
                    // If reading the extras throws a RuntimeException, it is logged and
                    // analyticsData stays null, which skips all tracking below.
                    try {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            analyticsData = extras.getBundle("gcm.n.analytics_data");
                        }
                    } catch (RuntimeException runtimeException) {
                        Log.w("FirebaseMessaging", "Failed trying to get analytics data from Intent extras.", runtimeException);
                    }
                    // Tracking proceeds only when the analytics bundle exists and its google.c.a.e
                    // entry is exactly the string "1"; a missing key gives null and so false.
                    boolean bl = analyticsData == null ? false : "1".equals(analyticsData.getString("google.c.a.e"));
                    if (bl) {
                        if (analyticsData != null) {
                            // Conversion tracking is a second opt-in, again the exact string "1";
                            // without it only the _no call below runs.
                            if ("1".equals(analyticsData.getString("google.c.a.tc"))) {
                                m5.f_2 firebaseApp = m5.f_2.b();
                                firebaseApp.a();
                                // The null check below covers the case where firebaseApp.d yields
                                // no o5.a_2 instance, which the warning reports as a missing
                                // analytics library.
                                o5.a_2 analytics = (o5.a_2) firebaseApp.d.a(o5.a_2.class);
                                if (Log.isLoggable("FirebaseMessaging", 3)) {
                                    Log.d("FirebaseMessaging", "Received event with track-conversion=true. Setting user property and reengagement event");
                                }
                                if (analytics != null) {
                                    String string = analyticsData.getString("google.c.a.c_id");
                                    o5.b_2 analyticsImpl = (o5.b_2) analytics;
                                    // The user property is set only when p5.b_2.b does not contain
                                    // "fcm"; the _cmp event below is logged either way.
                                    if (!p5.b_2.b.contains("fcm")) {
                                        g0_2 measurement = (g0_2) analyticsImpl.a.b;
                                        measurement.b(new Y(measurement, "fcm", "_ln", string));
                                    }
                                    // The campaign id taken from google.c.a.c_id is null when that
                                    // key is absent and is passed on unchanged.
                                    Bundle campaign = new Bundle();
                                    campaign.putString("source", "Firebase");
                                    campaign.putString("medium", "notification");
                                    campaign.putString("campaign", string);
                                    analyticsImpl.a(campaign, "_cmp");
                                } else {
                                    Log.w("FirebaseMessaging", "Unable to set user property for conversion tracking:  analytics library is missing");
                                }
                            } else if (Log.isLoggable("FirebaseMessaging", 3)) {
                                Log.d("FirebaseMessaging", "Received event with track-conversion=false. Do not set user property");
                            }
                        }
                        // Runs whenever the google.c.a.e opt-in is set, whether or not conversion
                        // tracking ran.
                        y.l_2.m(analyticsData, "_no");
                    }
                }
                return;
            }
        }
        // Measurement path: field a of the u0_2 target is cast to k4.Y to reach the logger, config
        // (W), scheduler (Z) and screen service (e0) used below.
        u0_2 holder = (u0_2) this.target;
        // The inner catch logs RuntimeExceptions and lets the method go on; the outer catch gets
        // Errors and anything thrown while logging, and still calls n0 before rethrowing, so n0
        // runs exactly once on every path.
        try {
            try {
                k4.G_2 logger = ((k4.Y) holder.a).Y;
                k4.Y.f(logger);
                logger.d0.b("onActivityCreated");
                Intent intent = activity.getIntent();
                k4.Y app = (k4.Y) holder.a;
                if (intent != null) {
                    n3_2.b.a.b();
                    k4.g config = app.W;
                    k4.w_2 referralFlag = k4.x_2.x0;
                    Uri uri = null;
                    Uri data;
                    if (!config.p0(null, referralFlag)) {
                        uri = intent.getData();
                        data = uri;
                    } else {
                        data = intent.getData();
                        if (data == null || !data.isHierarchical()) {
                            BaseBundle extras = intent.getExtras();
                            if (extras != null) {
                                String string = extras.getString("com.android.vending.referral_url");
                                if (!TextUtils.isEmpty(string)) {
                                    uri = Uri.parse(string);
                                }
                            }
                            data = uri;
                        }
                    }
                    // Only hierarchical URIs go on, since Uri.getQueryParameter throws
                    // UnsupportedOperationException for opaque ones.
                    if (data != null && data.isHierarchical()) {
                        k4.Y.d(app.b0);
                        String referrerName = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
                        // source is "gs" when the referrer name equals one of the three listed
                        // values, and "auto" otherwise, including when the extra is absent.
                        String source = !"android-app://com.google.android.googlequicksearchbox/https/www.google.com".equals(referrerName)
                                && !"https://www.google.com".equals(referrerName)
                                && !"android-app://com.google.appcrawler".equals(referrerName)
                                ? "auto" : "gs";
                        String queryParameter = data.getQueryParameter("referrer");
                        // A null saved-state bundle marks a fresh creation rather than a restore;
                        // this flag, the URI, source and referrer parameter are handed to the
                        // scheduler as one N3.f_2 task rather than processed here.
                        boolean isNewInstance = bundle == null;
                        X_2 scheduler = app.Z;
                        k4.Y.f(scheduler);
                        scheduler.p0(new N3.f_2(this, isNewInstance, data, source, queryParameter));
                    }
                }
            }
            catch (RuntimeException runtimeException) {
                k4.G_2 logger = ((k4.Y) holder.a).Y;
                k4.Y.f(logger);
                logger.V.c(runtimeException, "Throwable caught in onActivityCreated");
            }
        }
        catch (Throwable throwable) {
            z0_2 screenService = ((k4.Y) holder.a).e0;
            k4.Y.e(screenService);
            screenService.n0(activity, bundle);
            throw throwable;
        }
        // Normal path: n0 also runs when the Intent was null or carried no usable URI.
        z0_2 screenService = ((k4.Y) holder.a).e0;
        k4.Y.e(screenService);
        screenService.n0(activity, bundle);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (kind) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
        }
        z0_2 screenService = ((k4.Y) ((u0_2) this.target).a).e0;
        k4.Y.e(screenService);
        // Clears the stored current activity under b0 only when it is this one, so destroying some
        // other activity leaves W in place.
        synchronized (screenService.b0) {
            if (activity == screenService.W) {
                screenService.W = null;
            }
        }
        // The entry in V is removed only when W.q0() is true, the same condition under which
        // onActivitySaveInstanceState reads V.
        if (((k4.Y) screenService.a).W.q0()) {
            screenService.V.remove(activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (kind) {
            case 0: {
                Log.w(LogTags.tagFor(this), "--->[WhoRUApp][Lifecycle] onActivityPaused " + activity.getLocalClassName());
                i_2.a(activity.getLocalClassName(), "FakeCalculatorActivity");
                // The class is matched by simple name. Pausing TeldarenPreviewActivity clears
                // foreground.
                if (activity.getClass().getSimpleName().equals(o_2.a(TeldarenPreviewActivity.class).b())) {
                    ((WhoRUApp) this.target).foreground = false;
                }
                return;
            }
            case 1: {
                // Kind 1 forgets an Intent only when its activity is finishing; a plain pause
                // keeps it, so a later create with the same Intent object is not tracked again.
                if (!activity.isFinishing()) return;
                ((Set) this.target).remove(activity.getIntent());
                return;
            }
        }
        z0_2 screenService = ((k4.Y) ((u0_2) this.target).a).e0;
        k4.Y.e(screenService);
        // Under the lock, a0 and X are set to the opposite of the values onActivityResumed sets
        // under the same lock.
        synchronized (screenService.b0) {
            screenService.a0 = false;
            screenService.X = true;
        }
        // The timestamp is taken now and passed into the queued task, so the task carries the
        // pause time, not the time it later runs.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // When W.q0() is false, c is simply cleared. When it is true, this activity's entry from
        // p0 is queued, and c is moved into T before being cleared.
        if (!((k4.Y) screenService.a).W.q0()) {
            screenService.c = null;
            X_2 scheduler = ((k4.Y) screenService.a).Z;
            k4.Y.f(scheduler);
            scheduler.p0(new k4.q_2(screenService, elapsedRealtime, 1));
        } else {
            x0_2 screen = screenService.p0(activity);
            screenService.T = screenService.c;
            screenService.c = null;
            X_2 scheduler = ((k4.Y) screenService.a).Z;
            k4.Y.f(scheduler);
            scheduler.p0(new N5.r_2(screenService, screen, elapsedRealtime, 5));
        }
        // Apart from the screen state, the session service gets an L0_2 task with its own
        // timestamp and mode 1; onActivityResumed queues the same task type with mode 0.
        P0_2 sessionService = ((k4.Y) ((u0_2) this.target).a).a0;
        k4.Y.e(sessionService);
        long sessionElapsedRealtime = SystemClock.elapsedRealtime();
        X_2 scheduler = ((k4.Y) sessionService.a).Z;
        k4.Y.f(scheduler);
        scheduler.p0(new L0_2(sessionService, sessionElapsedRealtime, 1));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (kind) {
            case 0: {
                // Read from preferences on every resume with 0 as default; a value below 7 keeps
                // the lock branch from being reached.
                int firstEntryScreen = ((Number) new PreferenceStore(16).get(0, "app_state_first_entry_screen")).intValue();
                String tag = LogTags.tagFor(this);
                String localClassName = activity.getLocalClassName();
                WhoRUApp app = (WhoRUApp) this.target;
                Log.d(tag, "--->[WhoRUApp][Lifecycle] onActivityResumed " + localClassName + ", setForeground=" + app.foreground
                        + ", skipSettingsBackLock=" + WhoRUApp.skipSettingsBackLock + ", gotoSettingsPermisionBatteryCamera="
                        + WhoRUApp.lockPending + "/ !DoneOneTimeLockScreen : " + !WhoRUApp.userPresentPending
                        + "/ returnValueMain :" + firstEntryScreen);
                // The checks run in order: a pending settings skip wins and also clears
                // foreground, then a pending lockPending skip. Each flag is consumed once, so the
                // next resume is judged normally.
                if (WhoRUApp.skipSettingsBackLock) {
                    WhoRUApp.skipSettingsBackLock = false;
                    app.foreground = false;
                    Log.e(LogTags.tagFor(this), "--->[WhoRUApp][Lifecycle] onActivityResumed LOCK_SKIP");
                } else if (WhoRUApp.lockPending) {
                    WhoRUApp.lockPending = false;
                    Log.e(LogTags.tagFor(this), "--->[WhoRUApp][Lifecycle] onActivityResumed LOCK_SKIP gotoSettingsPermisionBatteryCamera");
                } else if (!app.foreground && WhoRUApp.userPresentPending || !activity.getClass().getSimpleName().equals(o_2.a(MainActivity.class).b())
                        && !activity.getClass().getSimpleName().equals(o_2.a(MainActivityfake.class).b())
                        && !activity.getClass().getSimpleName().equals(o_2.a(CommonWebViewActivity.class).b())
                        && !activity.getClass().getSimpleName().equals(o_2.a(IntruderListDeleteModeActivity.class).b())
                        && !activity.getClass().getSimpleName().equals(o_2.a(ActivityFolderSelected.class).b())
                        && !activity.getClass().getSimpleName().equals(o_2.a(ActivityFullscreenImage.class).b())
                        && !activity.getClass().getSimpleName().equals(o_2.a(ActivityFullscreenVideo.class).b())
                        && !activity.getClass().getSimpleName().equals(o_2.a(ActivityMediaDetailView.class).b())
                        && !activity.getClass().getSimpleName().equals(o_2.a(ActivityMediaSelected.class).b())
                        && !activity.getClass().getSimpleName().equals(o_2.a(ActivityVaultGetMedia.class).b())
                        || firstEntryScreen < 7) {
                    // With foreground now false, a later listed resume reaches the lock branch
                    // only if userPresentPending is false and firstEntryScreen is 7 or more.
                    if (activity.getClass().getSimpleName().equals(o_2.a(CheckAppLaunchNewActivity.class).b())) {
                        Log.e(LogTags.tagFor(this), "--->[WhoRUApp][Lifecycle] onActivityResumed LOCK_SKIP");
                        app.foreground = false;
                    }
                } else {
                    // The lock is shown only when all three hold: the resumed activity is one of
                    // the ten listed above, firstEntryScreen is 7 or more, and either foreground
                    // is set or userPresentPending (the one-time unlock) is false.
                    Log.e(LogTags.tagFor(this), "--->[WhoRUApp][Lifecycle] onActivityResumed LOCK_ON!!");
                    app.foreground = false;
                    // The one-time flag is consumed here, so after the first lock the (!foreground
                    // && userPresentPending) skip can no longer apply.
                    if (WhoRUApp.userPresentPending) {
                        WhoRUApp.userPresentPending = false;
                        Log.d(LogTags.tagFor(this), "--->[WhoRUApp][Lifecycle] DoneOneTimeLockScreen ture => false");
                    }
                    Log.d(LogTags.tagFor(app), "[WhoRUApp][Lifecycle]launchedLockScreen:: =====>");
                    Boolean fakeCalculator = (Boolean) new PreferenceStore(16).get(Boolean.FALSE, "settings_fake_calculator");
                    new Intent();
                    int bioAuthState = ((Number) new PreferenceStore(16).get(0, "settings_bio_auth_state")).intValue();
                    L6.a_2.c.c(30);
                    Intent intent;
                    // bioAuthState picks the lock activity: 0 AppLockScreen, 1 AppLockScreenFace,
                    // 2 AppLockScreenFinger, 3 CheckAppLaunchNewActivity, and any other value
                    // falls back to AppLockScreen. Every branch adds the same package name extra
                    // and flag.
                    if (bioAuthState == 0) {
                        intent = new Intent(app, AppLockScreen.class);
                        intent.putExtra("packagename", app.getPackageName());
                        intent.addFlags(268435456);
                    } else if (bioAuthState == 2) {
                        intent = new Intent(app, AppLockScreenFinger.class);
                        intent.putExtra("packagename", app.getPackageName());
                        intent.addFlags(268435456);
                    } else if (bioAuthState == 1) {
                        intent = new Intent(app, AppLockScreenFace.class);
                        intent.putExtra("packagename", app.getPackageName());
                        intent.addFlags(268435456);
                    } else if (bioAuthState == 3) {
                        intent = new Intent(app, CheckAppLaunchNewActivity.class);
                        intent.putExtra("packagename", app.getPackageName());
                        intent.addFlags(268435456);
                    } else {
                        intent = new Intent(app, AppLockScreen.class);
                        intent.putExtra("packagename", app.getPackageName());
                        intent.addFlags(268435456);
                    }
                    app.startActivity(intent);
                }
                return;
            }
            case 1: {
                return;
            }
        }
        // The session resume task is queued before the screen state below is updated, with its own
        // timestamp.
        P0_2 sessionService = ((k4.Y) ((u0_2) this.target).a).a0;
        k4.Y.e(sessionService);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        X_2 scheduler = ((k4.Y) sessionService.a).Z;
        k4.Y.f(scheduler);
        scheduler.p0(new L0_2(sessionService, elapsedRealtime, 0));
        z0_2 screenService = ((k4.Y) ((u0_2) this.target).a).e0;
        k4.Y.e(screenService);
        // Under b0, a0 is set true, and W and X change only when a different activity resumes. The
        // nested synchronized on the same lock is reentrant and adds nothing. Y_2 is cleared and a
        // y0_2 mode-1 task is queued only for a newly resumed activity while W.q0() is true.
        synchronized (screenService.b0) {
            screenService.a0 = true;
            if (activity != screenService.W) {
                synchronized (screenService.b0) {
                    screenService.W = activity;
                    screenService.X = false;
                }
                if (((k4.Y) screenService.a).W.q0()) {
                    screenService.Y_2 = null;
                    X_2 screenScheduler = ((k4.Y) screenService.a).Z;
                    k4.Y.f(screenScheduler);
                    screenScheduler.p0(new y0_2(screenService, 1));
                }
            }
        }
        // When W.q0() is false, Y_2 is copied into c and a y0_2 mode-0 task is queued. When it is
        // true, screenService.q0 gets this activity and its entry, and a q_2 task for the object
        // from h() is queued with the resume time.
        if (!((k4.Y) screenService.a).W.q0()) {
            screenService.c = screenService.Y_2;
            X_2 screenScheduler = ((k4.Y) screenService.a).Z;
            k4.Y.f(screenScheduler);
            screenScheduler.p0(new y0_2(screenService, 0));
        } else {
            screenService.q0(activity, screenService.p0(activity), false);
            k4.s_2 activityTimer = ((k4.Y) screenService.a).h();
            long timerElapsedRealtime = SystemClock.elapsedRealtime();
            X_2 timerScheduler = ((k4.Y) activityTimer.a).Z;
            k4.Y.f(timerScheduler);
            timerScheduler.p0(new k4.q_2(activityTimer, timerElapsedRealtime, 0));
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (kind) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
        }
        z0_2 screenService = ((k4.Y) ((u0_2) this.target).a).e0;
        k4.Y.e(screenService);
        // Nothing is saved when W.q0() is false, when the system passes no bundle, or when V has
        // no entry for this activity.
        if (!((k4.Y) screenService.a).W.q0() || bundle == null) {
            return;
        }
        x0_2 screen = (x0_2) screenService.V.get(activity);
        if (screen == null) {
            return;
        }
        // The entry's id, name and referrer name are nested under one key, so they travel in the
        // activity's saved state; name and referrer may be null.
        Bundle screenBundle = new Bundle();
        screenBundle.putLong("id", screen.c);
        screenBundle.putString("name", screen.a);
        screenBundle.putString("referrer_name", screen.b);
        bundle.putBundle("com.google.app_measurement.screen_service", screenBundle);
    }

    /**
     * Start and stop need no handling for any kind.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    private void onActivityPreCreate(Activity activity) {
    }

    private void onActivityPreDestroy(Activity activity) {
    }

    private void onActivityPreSaveState(Activity activity, Bundle bundle) {
    }

    private void onActivityPrePause(Activity activity) {
    }

    private void onActivityPreResume(Activity activity) {
    }

    private void onActivityPreStart(Activity activity) {
    }

    private void onActivityPreStop(Activity activity) {
    }
}
