// Stand-in for the SenseTime SSID SDK's liveness result (the SDK itself can't be had): the full frame and face crop as JPEG.
package com.sensetime.ssidmobile.sdk.liveness.silent.model;

public class SilentResult {
    public byte[] resultJPEGImage;
    public byte[] cropJPEGImage;
}
