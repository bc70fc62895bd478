/*
 * Base class for servers that post DetectorTask messages to a WeakHandler on a background thread.
 * Subclasses create the thread and the handler, and dispatch does nothing until they do.
 * mainHandler is bound to the main looper when the server is built.
 */
package com.sensetime.ssidmobile.sdk.liveness.silent;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public abstract class TaskServer<T extends STHandler> {
    public HandlerThread thread;
    public WeakHandler handler;
    public String threadName;
    public Handler mainHandler;

    public TaskServer(String threadName) {
        this.threadName = threadName;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
    public void dispatch(int which, DetectorTask<T> task) {
        if (this.thread == null) {
            return;
        }
        // Message.obtain takes a pooled Message and sets its target handler, its what code and the
        // task object; the handler's looper thread then passes it to handleMessage.
        Message message = Message.obtain(this.handler, which, task);
        this.handler.sendMessage(message);
    }
}
