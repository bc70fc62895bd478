// Stand-in for the SenseTime SSID SDK's face location (the SDK itself can't be had).
package com.sensetime.ssidmobile.sdk.liveness.silent.model;

public class Location {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
