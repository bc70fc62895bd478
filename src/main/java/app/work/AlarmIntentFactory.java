package app.work;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import l1.m_2;

/** WorkManager's systemalarm CommandHandler: its log tag and the delay-met intent an alarm fires. */
public final class AlarmIntentFactory {
    public static final String TAG = m_2.i("CommandHandler");

    private AlarmIntentFactory() {
    }

    public static Intent createIntent(Context context, String workSpecId) {
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_DELAY_MET");
        intent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        return intent;
    }
}
