// Stand-in for the SenseTime SSID SDK's STHandler (the SDK itself can't be had): the base of its native detectors.
package com.sensetime.ssidmobile.sdk.liveness.silent;

public abstract class STHandler {
    public abstract void release();
}
