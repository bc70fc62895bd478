/*
 * Stand-in for Google Play's in-app update library (com.google.android.play:app-update, not served
 * here): there is no Play Store to ask, so every check answers that no update is available.
 * Only the members the app calls.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
