/*
 * Receives service bind and unbind callbacks and routes them by kind. Kind 0 sets the fields of an
 * AppLockFragment directly inside the callback. Any other kind logs through a ServiceWrapper and
 * posts a task to that wrapper's handler, so the work runs later on the handler's thread rather
 * than in the callback.
 */
package app.applock.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import app.lock.LockServiceBinder;
import connection.ConnectedTask;
import connection.DisconnectedTask;
import connection.ServiceWrapper;
import jvm.Intrinsics;

/**
 * Kind 0 binds an AppLockFragment to the lock service; other kinds forward to a ServiceWrapper.
 */
public final class ServiceConnectionHandler implements ServiceConnection {

    public final int kind;
    public final Object target;

    public ServiceConnectionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(name, "className");
                Intrinsics.checkNotNullParameter(service, "service");
                // The cast expects the bound service to return a LockServiceBinder, and any other
                // IBinder throws ClassCastException here.
                LockServiceBinder binder = (LockServiceBinder) service;
                AppLockFragment fragment = (AppLockFragment) target;
                Log.d(fragment.logTag, " onServiceConnected()::");
                // foregroundService and serviceBound are set together here and cleared together on
                // disconnect, so these callbacks keep the two in step.
                fragment.foregroundService = binder.service;
                fragment.serviceBound = true;
                return;
            }
            default: {
                ServiceWrapper wrapper = (ServiceWrapper) target;
                wrapper.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", name);
                // Posting defers the connected work to the wrapper's handler. The task receives
                // this connection and the binder.
                wrapper.getHandler().post(new ConnectedTask(this, service));
                return;
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(name, "className");
                AppLockFragment fragment = (AppLockFragment) target;
                Log.d(fragment.logTag, " onServiceDisconnected()::");
                fragment.foregroundService = null;
                fragment.serviceBound = false;
                return;
            }
            default: {
                ServiceWrapper wrapper = (ServiceWrapper) target;
                wrapper.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                wrapper.getHandler().post(new DisconnectedTask(this, 1));
                return;
            }
        }
    }
}
