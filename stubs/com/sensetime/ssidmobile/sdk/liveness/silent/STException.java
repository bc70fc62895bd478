// Stand-in for the SenseTime SSID SDK's STException (the SDK itself can't be had): only the members the app calls.
package com.sensetime.ssidmobile.sdk.liveness.silent;

public class STException extends Exception {
    private final int code;

    public STException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
