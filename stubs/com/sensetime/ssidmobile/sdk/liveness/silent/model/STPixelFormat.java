// Stand-in for the SenseTime SSID SDK's pixel-format annotation (the SDK itself can't be had).
package com.sensetime.ssidmobile.sdk.liveness.silent.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface STPixelFormat {
    int GRAY8 = 0;
    int BGR888 = 1;
    int BGRA8888 = 2;
    int NV21 = 3;
}
