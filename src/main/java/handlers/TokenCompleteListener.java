package handlers;

import android.content.Context;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.Analytics;
import app.tasks.CompletionListener;
import app.tasks.PendingTask;

/**
 * Completion of the FCM token fetch started in WhoRUApp.onCreate: the same job as
 * app.handlers.TaskRunner(Context) kind 4, under the name WhoRUApp uses. It hands Analytics its
 * FirebaseAnalytics instance, then stores the token, or logs the failure.
 */
public final class TokenCompleteListener implements CompletionListener {
    public final Analytics analytics = Analytics.instance;
    public final Context appCtx;

    public TokenCompleteListener(Context appCtx) {
        this.appCtx = appCtx;
    }

    @Override
    public void onTokenComplete(PendingTask task) {
        analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(appCtx);
        if (!task.isSuccessful()) {
            Log.e("Analytics", "Fetching FCM registration token failed, " + task.getException());
            return;
        }
        Analytics.tokenFetched = true;
        analytics.fcmToken = (String) task.getResult();
    }
}
