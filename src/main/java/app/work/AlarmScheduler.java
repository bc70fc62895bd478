/*
 * Schedules an exact alarm that starts a service for a work spec. It reuses the system id already
 * stored for that spec, or allocates a new one. The id doubles as the PendingIntent request code,
 * so cancelling and rescheduling act on the same intent. New ids come from a counter kept in the
 * work database preferences, which is read and advanced under a class lock inside a transaction.
 */
package app.work;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;

import l1.m_2;

import locks.AlarmIdLock;

public abstract class AlarmScheduler {
    public static final String TAG = m_2.i("Alarms");

    /**
     * FLAG_NO_CREATE makes the lookup return null instead of creating an intent, so an alarm is
     * cancelled only when one already exists for this id and work spec.
     */
    public static void cancelExistingAlarm(int id, Context context, String workSpecId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        PendingIntent service = PendingIntent.getService(
                context,
                id,
                AlarmIntentFactory.createIntent(context, workSpecId),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (service != null && alarmManager != null) {
            m_2 logger = m_2.g();
            String message = "Cancelling existing alarm with (workSpecId, systemId) (" + workSpecId + ", " + id + ")";
            Throwable[] throwables = new Throwable[0];
            String tag = TAG;
            logger.d(tag, message, throwables);
            alarmManager.cancel(service);
        }
    }

    public static void scheduleAlarm(Context context, WorkManagerImpl workManager, String workSpecId, long triggerAtMillis) {
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        SystemIdInfoDao systemIdInfoDao = workDatabase.systemIdInfoDao();
        // The 0 here matches the 0 passed when the row is inserted further down, so a spec
        // scheduled once is found again on the next call.
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId, 0);
        if (systemIdInfo != null) {
            // The old alarm is cancelled first, and then a new one is set with the same request
            // code and FLAG_UPDATE_CURRENT.
            cancelExistingAlarm(systemIdInfo.systemId, context, workSpecId);
            int i = systemIdInfo.systemId;
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            PendingIntent service = PendingIntent.getService(
                    context,
                    i,
                    AlarmIntentFactory.createIntent(context, workSpecId),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (alarmManager != null) {
                // Type 0 is AlarmManager.RTC_WAKEUP, so triggerAtMillis is read as wall-clock
                // time.
                alarmManager.setExact(0, triggerAtMillis, service);
                return;
            }
            return;
        }
        int intValue;
        // take the stored id for this alarm and store the one after it
        synchronized (AlarmIdLock.class) {
            workDatabase.beginTransaction();
            try {
                Long storedId = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
                // A missing preference starts the counter at 0.
                intValue = storedId != null ? storedId.intValue() : 0;
                int next;
                // Wraps around: a stored Integer.MAX_VALUE is handed out as this id, and 0 is
                // stored as the next one.
                if (intValue == Integer.MAX_VALUE) {
                    next = 0;
                } else {
                    next = intValue + 1;
                }
                workDatabase.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", Long.valueOf(next)));
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
        }
        // The new mapping is written after the lock and the transaction have ended, so it is not
        // part of the counter update.
        systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(workSpecId, 0, intValue));
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        PendingIntent service = PendingIntent.getService(
                context,
                intValue,
                AlarmIntentFactory.createIntent(context, workSpecId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (alarmManager != null) {
            alarmManager.setExact(0, triggerAtMillis, service);
        }
    }
}
