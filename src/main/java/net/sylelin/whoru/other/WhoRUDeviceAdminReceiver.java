/*
 * Receives the system's device-administrator callbacks: admin enabled, disable requested, admin
 * disabled, and failed or successful password attempts. Each handler passes its arguments to
 * i_2.f, writes a debug line under the WRULog tag and keeps DeviceAdminReceiver's default
 * behaviour. Only a successful password also shows a short toast.
 */
package net.sylelin.whoru.other;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.UserHandle;
import android.util.Log;
import android.widget.Toast;

import j6.i_2;

public final class WhoRUDeviceAdminReceiver extends DeviceAdminReceiver {
    public final String logTag = "WRULog";

    @Override
    public CharSequence onDisableRequested(Context context, Intent intent) {
        i_2.f(context, "context");
        i_2.f(intent, "intent");
        Log.d(logTag, "[WhoRUDeviceAdminReceiver] onEnabled: 리퀘스트 제안됨");
        // The inherited default returns no warning text, so the user is shown no extra message
        // when asked to confirm disabling.
        return super.onDisableRequested(context, intent);
    }

    @Override
    public void onDisabled(Context context, Intent intent) {
        i_2.f(context, "context");
        i_2.f(intent, "intent");
        super.onDisabled(context, intent);
        Log.d(logTag, "[WhoRUDeviceAdminReceiver] onEnabled: 거부됨");
    }

    @Override
    public void onEnabled(Context context, Intent intent) {
        i_2.f(context, "context");
        i_2.f(intent, "intent");
        super.onEnabled(context, intent);
        Log.d(logTag, "[WhoRUDeviceAdminReceiver] onEnabled: 활성화됨");
    }

    @Override
    public void onPasswordFailed(Context context, Intent intent, UserHandle user) {
        i_2.f(context, "context");
        i_2.f(intent, "intent");
        i_2.f(user, "user");
        Log.d(logTag, "[WhoRUDeviceAdminReceiver] onEnabled: 실패함");
        super.onPasswordFailed(context, intent, user);
    }

    @Override
    public void onPasswordSucceeded(Context context, Intent intent, UserHandle user) {
        i_2.f(context, "context");
        i_2.f(intent, "intent");
        i_2.f(user, "user");
        Log.d(logTag, "onEnabled: 성공됨");
        super.onPasswordSucceeded(context, intent, user);
        // Broadcast receivers run on the main thread, so the toast can be shown straight from the
        // receiver's context.
        Toast.makeText(context, "성공", Toast.LENGTH_SHORT).show();
    }
}
