// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessaging: f is its
// init executor, a() the blocking token fetch (blockingGetToken); the token is made on the device,
// no server is called.
package com.google.firebase.messaging;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import firebase.CoreApp;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** The executor the token task runs on. */
    public final Executor f = Executors.newSingleThreadExecutor();
    private String token;

    /** The context MultiActionReceiver (kind 2) registers on. */
    public android.content.Context b;

    /** Schedules a sync task after the delay; does nothing here. */
    public static void b(Object syncTask, long delaySeconds) {
    }

    /** The auto-init setting; j() = isEnabled, off here. */
    public final AutoInit e = new AutoInit();

    public static class AutoInit {
        public boolean j() {
            return false;
        }
    }

    public static synchronized FirebaseMessaging getInstance(CoreApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** blockingGetToken */
    public synchronized String a() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
