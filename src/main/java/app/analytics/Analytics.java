package app.analytics;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's wrapper over Firebase Analytics: each event is a screen id and an event code.
 * firebaseAnalytics is set once the FCM token request completes (TaskRunner kind 4); events
 * logged before that are only written to the log. instance, INSTANCE, tracker and logger are
 * the one object under the names callers use.
 */
public class Analytics {
    public static final Analytics instance = new Analytics();
    public static final Analytics INSTANCE = instance;
    public static final Analytics tracker = instance;
    public static final Analytics logger = instance;

    /** Set when the FCM token was fetched. */
    public static boolean tokenFetched;

    public FirebaseAnalytics firebaseAnalytics;
    public String fcmToken = "";

    private void send(String name, Bundle params) {
        Log.d("Analytics", name + " " + params);
        FirebaseAnalytics firebase = firebaseAnalytics;
        if (firebase != null) {
            firebase.logEvent(name, params);
        }
    }

    public final void logEvent(int screenId, int eventCode) {
        Bundle params = new Bundle();
        params.putInt("screen_id", screenId);
        params.putInt("event_code", eventCode);
        send("whoru_event", params);
    }

    /** An event that belongs to no screen (the licence alarm's). */
    public final void logEvent(int eventCode) {
        Bundle params = new Bundle();
        params.putInt("event_code", eventCode);
        send("whoru_event", params);
    }

    public final void logError(int screenId, int errorCode) {
        Bundle params = new Bundle();
        params.putInt("screen_id", screenId);
        params.putInt("error_code", errorCode);
        send("whoru_error", params);
    }

    public final void track(int screenId, int eventCode) {
        logEvent(screenId, eventCode);
    }

    public final void track(int eventCode) {
        logEvent(eventCode);
    }

    public final void sendEvent(int screenId, int eventCode) {
        logEvent(screenId, eventCode);
    }

    public final void log(int screenId, int eventCode) {
        logEvent(screenId, eventCode);
    }
}
