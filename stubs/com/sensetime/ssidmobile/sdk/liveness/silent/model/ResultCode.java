// Stand-in for the SenseTime SSID SDK's result-code annotation (the SDK itself can't be had).
package com.sensetime.ssidmobile.sdk.liveness.silent.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResultCode {
    int OK = 0;
    int HACK = 1;
    int TIME_OUT = 2;
    int FACE_LOST = 30;
}
