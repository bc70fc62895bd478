// Stand-in for the SenseTime SSID SDK's image-orientation annotation (the SDK itself can't be had).
package com.sensetime.ssidmobile.sdk.liveness.silent.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface STImageOrientation {
    int UP = 0;
    int LEFT = 1;
    int DOWN = 2;
    int RIGHT = 3;
}
