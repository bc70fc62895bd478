// Stand-in for the SenseTime SSID SDK's list of face locations (the SDK itself can't be had).
package com.sensetime.ssidmobile.sdk.liveness.silent.model;

public class Locations {
    public Location[] locations;
}
