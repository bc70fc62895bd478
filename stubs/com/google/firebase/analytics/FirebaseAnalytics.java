package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Analytics (its servers can't be reached here): records the logged events
 * in memory instead of sending them. Only the members the app calls.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Events logged so far, in order, each as its name and parameters. */
    public final List<String> eventNames = new ArrayList<>();
    public final List<Bundle> eventParams = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (this) {
            eventNames.add(name);
            eventParams.add(params);
        }
    }
}
