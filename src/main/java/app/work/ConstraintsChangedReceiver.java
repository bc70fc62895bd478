/*
 * Logs every broadcast it receives, then forwards it to SystemAlarmService as an
 * ACTION_CONSTRAINTS_CHANGED command. The received intent is only logged; none of its contents are
 * passed to the service.
 */
package app.work;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import l1.m_2;

public abstract class ConstraintsChangedReceiver extends BroadcastReceiver {
    public static final String TAG = m_2.i("ConstraintProxy");

    /**
     * Declared final, so subclasses cannot change this forwarding.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        m_2 logger = m_2.g();
        String message = "onReceive : " + intent;
        Throwable[] throwables = new Throwable[0];
        String tag = TAG;
        logger.d(tag, message, throwables);
        String commandTag = AlarmIntentFactory.TAG;
        Intent serviceIntent = new Intent(context, SystemAlarmService.class);
        serviceIntent.setAction("ACTION_CONSTRAINTS_CHANGED");
        context.startService(serviceIntent);
    }
}
