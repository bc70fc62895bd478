/*
 * An immutable point with three float coordinates.
 */
package com.sensetime.ssidmobile.sdk.liveness.silent;

public final class FloatPoint3 {
    public final float x;
    public final float y;
    public final float z;

    /**
     * Only x and y are given, so z is always 0 for points made by this constructor.
     */
    public FloatPoint3(float x, float y) {
        this.x = x;
        this.y = y;
        this.z = 0;
    }

    @Override
    public native String toString();
}
