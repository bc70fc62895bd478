// Stand-in for the SenseTime SSID SDK's liveness listener (the SDK itself can't be had): the callbacks the app implements.
package com.sensetime.ssidmobile.sdk.liveness.silent;

import com.sensetime.ssidmobile.sdk.liveness.silent.model.Location;
import com.sensetime.ssidmobile.sdk.liveness.silent.model.SilentResult;

public interface OnSilentLivenessListener {
    void onFaceCount(int count);

    void onFaceLocation(Location location);

    void onFaceStatus(int status);

    void onFailure(int errCode, SilentResult result);

    void onSuccess(SilentResult result);
}
