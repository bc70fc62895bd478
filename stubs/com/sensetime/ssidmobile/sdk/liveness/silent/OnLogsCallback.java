// Stand-in for the SenseTime SSID SDK's log callback (the SDK itself can't be had).
package com.sensetime.ssidmobile.sdk.liveness.silent;

public interface OnLogsCallback {
    void onLogs(int level, String message);
}
