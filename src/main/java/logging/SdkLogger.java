package logging;

import android.util.Log;

import com.sensetime.ssidmobile.sdk.liveness.silent.OnLogsCallback;

import app.liveness.TeldaRenLiveness;

/**
 * Writes the liveness SDK's log lines to logcat.
 */
public final class SdkLogger implements OnLogsCallback {
    @Override
    public void onLogs(int level, String message) {
        Log.println(level, TeldaRenLiveness.logTag, message);
    }
}
