package app.graphics;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

/**
 * Material's absolute corner size (a fixed size in pixels) under the name StatusResolver uses.
 */
public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
