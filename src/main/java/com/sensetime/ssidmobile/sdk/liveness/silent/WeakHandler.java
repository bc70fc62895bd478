/*
 * A Handler bound to a given Looper that keeps its STHandler target only through a WeakReference.
 */
package com.sensetime.ssidmobile.sdk.liveness.silent;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler<T extends STHandler> extends Handler {

    public WeakReference<T> targetRef;

    public WeakHandler(Looper looper, T target) {
        super(looper);
        // The weak reference lets the target be garbage collected while messages are still
        // pending, after which targetRef.get() returns null.
        this.targetRef = new WeakReference<>(target);
    }

    @Override
    public native void handleMessage(Message msg);
}
