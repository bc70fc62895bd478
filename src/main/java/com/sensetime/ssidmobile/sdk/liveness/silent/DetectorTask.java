/*
 * A single-method task that is applied to an STHandler of type T.
 */
package com.sensetime.ssidmobile.sdk.liveness.silent;

public interface DetectorTask<T extends STHandler> {
    void a(T handler);
}
